package cn.chuyi.tunnel

import android.content.Intent
import android.net.Ikev2VpnProfile
import android.net.PlatformVpnProfile
import android.net.VpnManager
import android.os.Build
import app.vpn.ChannelStatus
import app.vpn.Channel
import app.vpn.ui.ActionCallback
import app.vpn.ui.VpnViewModel
import cn.chuyi.tunnel.vpn.FgService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

/** The system's VPN service, which also keeps the profile it was handed. */
@Implements(VpnManager::class)
class RecordingVpnManager : org.robolectric.shadows.ShadowVpnManager() {
    @Implementation
    override fun provisionVpnProfile(profile: PlatformVpnProfile): Intent? {
        provisioned = profile
        return super.provisionVpnProfile(profile)
    }
    companion object { var provisioned: PlatformVpnProfile? = null }
}

@RunWith(RobolectricTestRunner::class)
class ConnectTest {
    @get:Rule val app = AppHarness()

    @Test @Config(shadows = [RecordingVpnManager::class])
    fun connectAsksConsentThenShowsTheSession() {
        app.server.set("needs_code", "true")
        app.prefs.edit().putString("access_code", "DEMO-2026").commit()
        val vpn = org.robolectric.shadow.api.Shadow.extract<RecordingVpnManager>(appContext.getSystemService(VpnManager::class.java))
        vpn.setProvisionVpnProfileResult(Intent("android.net.vpn.action.CONSENT"))
        app.home()
        app.tap("连接")
        app.waitFor("等待系统授权")
        val consent = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals("android.net.vpn.action.CONSENT", consent.intent.action)
        val start = app.server.events().single()
        assertEquals(listOf("connect_start", "hk1", app.deviceId()), listOf(start["event"], start["channel"], start["device"]))
        val profile = RecordingVpnManager.provisioned as Ikev2VpnProfile
        assertEquals(listOf("vpn.service.example", "hk1-user", "hk1-pass-7Q2x"), listOf(profile.serverAddr, profile.username, profile.password))
        assertEquals(app.server.certificatePem().lines().filter { !it.startsWith("-----") }.joinToString("").trim(),
            android.util.Base64.encodeToString(profile.serverRootCaCert!!.encoded, android.util.Base64.NO_WRAP))

        vpn.setProvisionVpnProfileResult(null)      // the user allows it
        app.waitFor("正在建立隧道")
        assertEquals(2, profileState())
        vpnNetworkUp()
        app.waitFor("本次可用时长")                    // the connected dialog
        // the connect time to the server, measured every 5 s of app time; a 0 ms connect here reads 未测到
        fun latencyRows(rows: Int) = (1..120).any { app.idle(1000); app.texts().count { Regex("[1-9][0-9]* ms").matches(it) } == rows }
        assertTrue(latencyRows(2))                     // the dialog's 连接时速 row and 连接详情
        // the tunnel's own address, in 连接详情 and in the dialog
        fun shows(vararg row: String) = java.util.Collections.indexOfSubList(app.texts(), row.toList()) >= 0
        app.waitUntil(what = "the address") { shows("本机隧道地址", "系统已分配给本机的隧道内地址", "10.77.0.5") && shows("本机隧道地址", "10.77.0.5") }
        app.tap("知道了")
        assertTrue(app.texts().containsAll(listOf("● 已连接", "断开连接")))
        app.waitUntil(what = "uptime and remaining time") { app.find("已连接 00:") != null && app.find("剩余 2") != null }
        val service = Robolectric.buildService(FgService::class.java, shadowOf(appContext).nextStartedService).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("已连接 · 香港 01", notification.extras.getCharSequence("android.title").toString())
        assertEquals("断开", notification.actions.single().title)
        // the heartbeat is accepted only with the code that grants the channel, for this device
        app.waitUntil(what = "heartbeats") { app.server.session("hk1")?.heartbeats ?: 0 >= 2 }
        assertEquals(app.deviceId(), app.server.holder("hk1"))
        assertTrue(app.server.heartbeats(app.deviceId()) >= 2)
        // each second's traffic, seconds after the connect
        app.waitUntil(what = "rates") { shows("下行", "2.0 KB/s", "上行", "512 B/s") }
    }

    @Test fun belowAndroid11TheConnectIsRefused() {
        app.home()
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        try {
            app.tap("连接")
            app.waitFor("本机系统版本过低")
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        assertNull(profileState())
        assertTrue(app.server.events().isEmpty())
    }

    @Test fun noFreeChannelIsNamed() {
        fun hold(channel: String) = java.net.URL("https://service.example/api?action=report&event=connect_start&device=other&channel=$channel").readText()
        hold("hk1")
        app.server.advance(100, false)        // hk1's holder went quiet: "warn"
        hold("jp1"); hold("test1")            // busy
        app.home()
        app.tap("连接")
        app.waitFor("香港 01 已被占用，请换一条可用通道")
        assertNull(profileState())
    }

    @Test fun noServerAddressStopsTheConnect() {
        app.server.set("server", "")
        app.home()
        app.tap("连接")
        app.waitFor("服务器地址缺失，请稍后重试")
        assertNull(profileState())
        assertTrue(app.server.events().isEmpty())
    }

    /** Which channel 连接 takes: busy and warn ones are skipped; with manual pick the saved one while it is usable. */
    @Test fun channelChoice() {
        val vm = VpnViewModel(appContext)
        vm.channelsMutable.value = listOf("hk1", "jp1", "test1", "kr1").map { Channel(it, it.uppercase(), "u", "p", 1800, false) }
        fun pick(manual: Boolean, saved: String, vararg states: Pair<String, String>): String? {
            vm.channelStatusMutable.value = states.associate { (id, st) -> id to ChannelStatus(id, st, "", 0, "", "", "", 1800, 0, "", 0, 0, 0, 0, 0.0) }
            vm.manualPickMutable.value = manual
            vm.channelMutable.value = saved
            vm.pendingServerMutable.value = null
            ActionCallback(vm, 10).a()        // no server address is known, so it stops after the pick
            return if (vm.pendingServerMutable.value == "服务器地址缺失，请稍后重试") vm.channelMutable.value else vm.pendingServerMutable.value
        }
        assertEquals("test1", pick(false, "kr1", "hk1" to "busy", "jp1" to "warn"))
        assertEquals("kr1", pick(true, "kr1", "hk1" to "free"))
        assertEquals("jp1", pick(true, "hk1", "hk1" to "busy"))
        val allBusy = arrayOf("hk1" to "busy", "jp1" to "busy", "test1" to "warn", "kr1" to "busy")
        assertEquals("JP1 已被占用，请换一条可用通道", pick(true, "jp1", *allBusy))
        assertEquals("当前没有可用通道，请稍后再试", pick(false, "gone", *allBusy))
    }
}
