/*
 * Runs one of several coroutine bodies for a VpnViewModel, chosen by caseIndex when the task is
 * started through e. Some cases loop forever on a fixed delay, others collect repository flows
 * into collectors that write back into the owner, and case 7 loads the channel list once. All
 * cases share state only through the owner's mutable values and its preferences, and each loop
 * runs until its coroutine is cancelled.
 */
package app.vpn.ui

import app.collectors.RefCollector
import app.vpn.Channel
import app.vpn.TunnelErrorState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Any caseIndex outside 0 to 7 falls through to the main poll loop at the end.
 */
class ChannelPollingTask(
    val owner: VpnViewModel,
    val caseIndex: Int,
) : i4.e_2 {
    constructor(owner: VpnViewModel, completion: Any?, caseIndex: Int) : this(owner, caseIndex)

    // Run as a LaunchedEffect block: (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? =
        suspend { invokeSuspend() }.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)

    suspend fun invokeSuspend() {
        when (caseIndex) {
            0 -> { // Heartbeat
                while (true) {
                    val repo = owner.repository
                    if ("203.0.113.10".isNotBlank()) {
                        // The check is launched on the repository scope, so a slow check does not
                        // delay the next 3-second tick; the host comes from a system property with
                        // a fixed fallback.
                        repo.scope.launch { repo.checkHost(System.getProperty("app.fixed.ip", "203.0.113.10")) }
                    }
                    delay(3000L)
                }
            }
            1 -> { // Init
                owner.verifyLicense()
                owner.refreshServers()
                owner.ready.value = false
                // ready is cleared before status polling starts.
                VpnViewModel.pollStatus(owner)
            }
            2 -> { // Uptime loop
                while (true) {
                    val st = owner.repository.status.value
                    // For example, a startedAt 10,000 ms in the past gives 10 seconds; any other
                    // status shows 0.
                    owner.uptimeMutable.value =
                        if (st is TunnelErrorState) (System.currentTimeMillis() - st.startedAt) / 1000 else 0L
                    delay(1000L)
                }
            }
            3 -> { // Collect connection flow
                // collect suspends for as long as the flow emits, so this case never returns on
                // its own.
                owner.repository.connected.collect(ConnectedCollector(0, owner))
            }
            4 -> { // Collect status flow
                // The ref lets the collector keep a value from one emission to the next.
                val ref = Ref.ObjectRef<Any>()
                owner.repository.status.collect(RefCollector(3, ref, owner))
            }
            5 -> { // Collect retries flow
                val ref = Ref.IntRef()
                owner.repository.retries.collect(RefCollector(4, ref, owner))
            }
            6 -> { // Periodic verification
                // The first check waits 5 seconds, and verification runs only while a failure
                // message is set.
                delay(5000L)
                while (true) {
                    if (!owner.failureMessageMutable.value.isBlank()) {
                        owner.verifyLicense()
                    }
                    delay(5000L)
                }
            }
            7 -> { // Load channels
                val pending = owner.pendingServerMutable
                val prefs = owner.prefs
                val lastError = owner.lastErrorMutable
                val ready = owner.ready
                val vpnState = owner.vpnStateMutable
                // ready stays true while loading and is set back to false at the end, on both
                // success and failure.
                ready.value = true
                vpnState.value = LoadState.Loading
                lastError.value = ""
                // A missing access code is sent as an empty string.
                val code = prefs.sharedPreferences.getString("access_code", "") ?: ""
                val result = owner.api.fetchChannels(code)
                val exception = result.exceptionOrNull()
                if (exception == null) {
                    val data = result.getOrThrow()
                    val targetChannel = owner.channelMutable
                    vpnState.value = LoadState.Ok
                    val list = data.channels as List<Channel>
                    val pem = data.caPem
                    owner.serversMutable.value = list
                    owner.bind_noop.value = pem
                    prefs.sharedPreferences.edit().putString("ca_pem", pem).apply()
                    owner.regionMutable.value = data.server
                    pending.value = null
                    // Keep the current channel only if it is still offered
                    if (!(targetChannel.value.isNotBlank() && list.isNotEmpty() && list.any { it.id == targetChannel.value })) {
                        // For example, with saved channel "b" and offered ids [a, c], "a" is
                        // selected and saved; an empty list saves "".
                        targetChannel.value = list.firstOrNull()?.id ?: ""
                        prefs.saveSelectedChannel(targetChannel.value)
                    }
                } else {
                    vpnState.value = LoadState.Failed
                    val errorMsg = exception.message ?: "拉取通道失败"
                    lastError.value = errorMsg
                    // On failure the error is also stored as pending, while success clears
                    // pending.
                    pending.value = errorMsg
                }
                ready.value = false
            }
            else -> { // Main poll
                while (true) {
                    // Until the owner is initialized the loop only waits, checking again every 15
                    // seconds.
                    if (owner.initialized) {
                        owner.verifyLicense()
                    }
                    delay(15000L)
                }
            }
        }
    }
}
