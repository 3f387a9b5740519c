package app.collectors

import app.vpn.ResultBase
import app.vpn.TunnelErrorState
import app.vpn.ui.ProgressPopup
import app.vpn.ui.VpnViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Collectors of VpnController flows that remember the previous value in a Ref.
 * Kind 3: the tunnel state. When the tunnel comes up the "connected" popup is posted (the
 * channel's label and its session seconds); when it goes down the popup is cleared.
 * Kind 4: the reconnect counter. Each new attempt is announced as a toast.
 */
class RefCollector(val kind: Int, val ref: Any, val owner: VpnViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> {
                val previous = ref as Ref.ObjectRef<Any?>
                val wasUp = previous.element is TunnelErrorState
                val isUp = value is TunnelErrorState
                if (isUp && !wasUp) {
                    val id = owner.channelMutable.value
                    val channel = owner.serversMutable.value.firstOrNull { it.id == id }
                    val title = channel?.label ?: "\u5df2\u8fde\u63a5"
                    owner.upgradeMutable.value = ProgressPopup(title, channel?.limitSeconds ?: 0)
                } else if (!isUp && wasUp) {
                    owner.upgradeMutable.value = null
                }
                previous.element = value as? ResultBase
            }
            else -> {
                val previous = ref as Ref.IntRef
                val n = (value as? Number)?.toInt() ?: 0
                if (n > previous.element && n > 0) {
                    owner.pendingServerMutable.value = "\u8fde\u63a5\u4e2d\u65ad\uff0c\u6b63\u5728\u91cd\u8fde\uff08\u7b2c $n \u6b21\uff09\u2026"
                }
                previous.element = n
            }
        }
    }
}
