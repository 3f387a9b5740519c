package app.tunnel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 1: resets this device's identity (a new device id), so the server assigns a new address on
 * the next connect. Launched on the controller's scope by the settings page.
 */
class TunnelRetryTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    val controller: VpnController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.settings.resetDeviceId()
    }
}
