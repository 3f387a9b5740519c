/*
 * Each function shares its model's name and passes every argument, in declaration order, straight
 * to the app.vpn constructor, adding no checks or defaults; only ChannelsPayload changes an
 * argument on the way.
 */
package app.vpn.api

import app.vpn.AppInfo
import app.vpn.Channel
import app.vpn.ChannelStatus
import app.vpn.ChannelsPayload
import app.vpn.CloudPopup

// Kotlin allows no named arguments for Java constructors; ApiClient.kt imports these functions,
// which take its argument names and hand on to the Java model classes.

fun Channel(id: String, label: String, user: String, pass: String, limitSeconds: Int, isTest: Boolean): Channel =
    app.vpn.Channel(id, label, user, pass, limitSeconds, isTest)

/**
 * The constructor gets a fresh ArrayList holding the same elements, not the caller's list.
 */
fun ChannelsPayload(server: String, caCert: String, channels: List<Channel>): ChannelsPayload =
    app.vpn.ChannelsPayload(server, caCert, ArrayList(channels))

/**
 * All four parameters are String, so only their position ties each one to its field.
 */
fun CloudPopup(id: String, title: String, body: String, button: String): CloudPopup =
    app.vpn.CloudPopup(id, title, body, button)

/**
 * Arguments go through by position, so swapping two parameters of one type here, such as two of
 * the many Strings or the minCode and latestCode Ints, still compiles but fills the wrong fields
 * with no error.
 */
fun AppInfo(
    displayName: String, deviceName: String, server: String, limitMinutes: Int, needsCodeForChannel: Boolean,
    siteUrl: String, dns: List<String>, ikev2MinApi: Int, version: String, serviceEnabled: Boolean,
    disabledReason: String, notice: String, noticeLevel: String, latestCode: Int, latestName: String, minCode: Int,
    apkUrl: String, apkSize: Long, updateNotes: String, released: String, displayHost: String, banner: String,
    blockedDevices: List<String>, banReason: String, serverTime: Long, popup: CloudPopup,
    flags: Map<String, Boolean>, texts: Map<String, String>,
): AppInfo = app.vpn.AppInfo(
    displayName, deviceName, server, limitMinutes, needsCodeForChannel, siteUrl, dns, ikev2MinApi, version,
    serviceEnabled, disabledReason, notice, noticeLevel, latestCode, latestName, minCode, apkUrl, apkSize,
    updateNotes, released, displayHost, banner, blockedDevices, banReason, serverTime, popup, flags, texts,
)

/** deviceIp is the tunnel address (JSON "ip"); servedDeviceIp the served device's (JSON "device_ip"). */
fun ChannelStatus(
    id: String, state: String, deviceIp: String?, secondsLeft: Int, servedDeviceIp: String,
    servedDeviceLocation: String, servedDevicePlatform: String, elapsedSeconds: Int, remainingSeconds: Int,
    source: String, rxBps: Long, txBps: Long, bytesIn: Long, bytesOut: Long, channelPct: Double,
): ChannelStatus = app.vpn.ChannelStatus(
    id, state, deviceIp, secondsLeft, servedDeviceIp, servedDeviceLocation, servedDevicePlatform, elapsedSeconds,
    remainingSeconds, source, rxBps, txBps, bytesIn, bytesOut, channelPct,
)
