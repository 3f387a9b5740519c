package app.vpn

/**
 * The tunnel's states. Mind the names: TunnelErrorState is the connected state (it carries the
 * uptime start) and TunnelConnectedState carries a failure or disconnect message.
 */
abstract class TunnelState : ResultBase() {
    /** Connecting or connected (ResultBase.isTerminal). */
    fun isActive(): Boolean = isTerminal()
}

/** No tunnel. */
object TunnelIdleState : TunnelState()

/** The tunnel is being set up; message is shown meanwhile. */
class TunnelConnectingState(@JvmField val message: String) : TunnelState()

/** The tunnel is up since startedAt (ms), to serverName. */
class TunnelErrorState(@JvmField val startedAt: Long, @JvmField val serverName: String) : TunnelState()

/** A failed connect or a disconnect message. */
class TunnelConnectedState(@JvmField val message: String) : TunnelState()
