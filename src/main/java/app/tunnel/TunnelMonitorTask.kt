package app.tunnel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The controller's stop jobs, launched on its scope by the screen and by DisconnectReceiver.
 * Kind 0: clean up what is left of a tunnel (the diagnosis's force-clean); kind 2: disconnect on
 * the user's request (the caller has set silent and notificationPending first).
 */
class TunnelMonitorTask(
    val kind: Int,
    val controller: VpnController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> controller.forceClean()
            else -> controller.disconnect(true, "")
        }
    }
}
