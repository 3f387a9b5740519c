package app.vpn

/** The `status` reply: every channel's live state and the server's traffic. */
data class TunnelStatusResponse(val servers: List<ChannelStatus>, val traffic: TrafficStats)
