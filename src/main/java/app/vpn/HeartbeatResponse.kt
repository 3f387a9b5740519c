package app.vpn

/** The `heartbeat` reply: the server may switch the service off or order a disconnect. */
data class HeartbeatResponse(
    val serviceEnabled: Boolean,
    val disconnect: Boolean,
    val reason: String,
    val notice: String,
    val minCode: Int,
    val latestCode: Int,
)
