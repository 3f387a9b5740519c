package app.vpn

/**
 * The server's live traffic (`action=status`): rates and totals in bytes, bandwidth use in percent,
 * and the recent (rx, tx) rate samples. The panel reads the rates and totals under its own names too.
 */
data class TrafficStats(
    @JvmField val serverRxBps: Long = 0,
    @JvmField val serverTxBps: Long = 0,
    @JvmField val serverRxTotal: Long = 0,
    @JvmField val serverTxTotal: Long = 0,
    @JvmField val serverBandwidthCapBps: Long = 0,
    @JvmField val serverBandwidthUsedPct: Double = 0.0,
    @JvmField val history: List<Pair<Long, Long>> = emptyList(),
) {
    @JvmField val downloadRate: Long = serverRxBps
    @JvmField val uploadRate: Long = serverTxBps
    @JvmField val totalDownloaded: Long = serverRxTotal
    @JvmField val totalUploaded: Long = serverTxTotal
    @JvmField val bandwidthUsage: Double = serverBandwidthUsedPct
}
