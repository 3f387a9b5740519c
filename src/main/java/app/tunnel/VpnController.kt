package app.tunnel

import app.settings.PreferenceStore
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.TrafficStats
import app.notify.NotificationHelper
import cn.chuyi.tunnel.vpn.FgService
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import app.vpn.ApiClient
import app.vpn.Channel
import app.vpn.ResultBase
import app.vpn.TunnelConnectedState
import app.vpn.TunnelIdleState

class VpnController(ctx: Application, val settings: PreferenceStore) {

    private val context = ctx

    /**
     * The SupervisorJob keeps one failed child from cancelling the other jobs in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val statusFlow = MutableStateFlow<ResultBase>(TunnelIdleState)
    val status: StateFlow<ResultBase> = statusFlow.asStateFlow()

    private val addressFlow = MutableStateFlow<String?>(null)
    val address: StateFlow<String?> = addressFlow.asStateFlow()

    private val rxFlow = MutableStateFlow(0L)
    private val txFlow = MutableStateFlow(0L)
    val rxBytes: StateFlow<Long> = rxFlow.asStateFlow()
    val txBytes: StateFlow<Long> = txFlow.asStateFlow()

    private var startTime = 0L

    @Volatile private var silent = false
    @Volatile private var notificationPending = false

    private val connectedFlow = MutableStateFlow(true)
    val connected: StateFlow<Boolean> = connectedFlow.asStateFlow()

    val titleFlow = MutableStateFlow("")

    private val channelFlow = MutableStateFlow("")
    val channel: StateFlow<String> = channelFlow.asStateFlow()

    private val stateCodeFlow = MutableStateFlow(0)
    val stateCode: StateFlow<Int> = stateCodeFlow.asStateFlow()

    private val retryFlow = MutableStateFlow(0)
    val retries: StateFlow<Int> = retryFlow.asStateFlow()

    val messageFlow = MutableStateFlow("")

    private var config: Channel? = null

    @Volatile private var connectedAt = 0L
    private var statsJob: Job? = null
    private var trafficJob: Job? = null
    private var speedJob: Job? = null
    private var reconnectJob: Job? = null
    @Volatile private var reconnecting = false

    @Volatile private var lastTitle = ""
    private var lastServer = ""

    private fun createApiClient(): ApiClient {
        return ApiClient(context.applicationContext).apply {
            fallbackHost = "203.0.113.10"
        }
    }

    private fun remainingSeconds(): Long {
        if (connectedAt <= 0) return 0
        // limitSeconds defaults to 1800 when no channel is set. For example, 600 s after
        // connecting, this gives (1800 - 600) = 1200 seconds; once the limit has passed, it is
        // clamped to 0.
        val limit = (config?.limitSeconds ?: 1800) * 1000L
        val r = (connectedAt + limit - System.currentTimeMillis()) / 1000
        return if (r < 0) 0 else r
    }

    private fun hasActiveNetwork(): Boolean {
        return try {
            val cm = context.getSystemService(ConnectivityManager::class.java) ?: return false;
            cm.allNetworks.any { network ->
                cm.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
            }
        } catch (e: Throwable) {
            false
        }
    }

    private fun onConnectFailed(s: String) {
        trafficJob?.cancel()
        trafficJob = null
        speedJob?.cancel()
        speedJob = null
        NotificationHelper.stopForegroundService(context)
        statusFlow.value = TunnelConnectedState(s)
        // When silent is set, the failure still updates the status but posts no notification.
        if (!silent) {
            NotificationHelper.showNotification(context, "连接失败", s)
        }
    }

    suspend fun disconnect(showNotice: Boolean, message: String) {
        // The event is reported before the state is cleared, while config still holds the channel
        // id. If config is null, the stored "channel" preference is used.
        try {
            val client = createApiClient()
            val id0 = settings.deviceId()
            val id1 = config?.id ?: settings.prefs.getString("channel", "").orEmpty()
            client.reportEvent(id0, "disconnect", id1, "IKEV2")
        } catch (e: Throwable) {
            // reporting is best effort
        }

        withContext(Dispatchers.IO) {
            context.stopService(Intent(context, FgService::class.java))
        }

        NotificationHelper.stopForegroundService(context)

        trafficJob?.cancel()
        trafficJob = null
        speedJob?.cancel()
        speedJob = null

        reconnectJob?.cancel()
        reconnectJob = null

        rxFlow.value = 0
        txFlow.value = 0
        channelFlow.value = ""
        // A non-blank message is kept as the visible status; otherwise the status returns to idle.
        statusFlow.value = if (message.isNotBlank()) TunnelConnectedState(message) else TunnelIdleState


        // The flag makes the disconnect notice show at most once per pending connection. While
        // reconnecting, no remaining time is shown.
        if (showNotice && notificationPending) {
            notificationPending = false
            val seconds = if (reconnecting) 0 else remainingSeconds()
            val hint = if (message.isNotBlank())
                message
            else
                lastTitle
            val (textTitle, textSub) = NotificationHelper.buildDisconnectMessage(seconds, hint)
            NotificationHelper.showNotification(context, textTitle, textSub)
        }

        // This is reset last so the notice above still sees a reconnect in progress.
        reconnecting = false
    }

    companion object {

        private fun queryTraffic(k: VpnController): Pair<Long, Long> {
            val ctx = k.context
            var iface = ""
            try {
                val cm = ctx.getSystemService(ConnectivityManager::class.java)
                if (cm != null) {
                    // Only the first VPN network is used. If it has no link properties, the name
                    // stays blank and the global counters are used.
                    for (n in cm.allNetworks) {
                        val c = cm.getNetworkCapabilities(n) ?: continue
                        if (c.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                            iface = cm.getLinkProperties(n)?.interfaceName.orEmpty()
                            break
                        }
                    }
                }
            } catch (e: Throwable) {
                // no interface name, fall back to the global counters
            }

            if (iface.isNotBlank()) {
                try {
                    val stats = File("/proc/net/dev")
                        .bufferedReader()
                        .useLines { lines ->
                            for (line in lines) {
                                // Header lines carry no colon and are skipped. A line starting
                                // with a colon would have an empty name, so that is skipped too.
                                val idx = line.indexOf(':')
                                if (idx <= 0) continue

                                val name = line.substring(0, idx).trim()
                                if (name != iface) continue

                                // Past the colon, /proc/net/dev lists eight receive columns and
                                // then the transmit ones, so field 0 is received bytes and field 8
                                // is sent bytes. The size check keeps index 8 in range. A short or
                                // unparsable line gives null, which falls through to sysfs.
                                val fields = line.substring(idx + 1).trim().split(Regex("\\s+"))
                                if (fields.size < 9) return@useLines null
                                val rx = fields[0].toLongOrNull() ?: return@useLines null
                                val tx = fields[8].toLongOrNull() ?: return@useLines null
                                return@useLines rx to tx
                            }
                            null
                        }
                    if (stats != null) return stats
                } catch (e: Throwable) {
                    // fall back to sysfs
                }

                try {
                    val base = "/sys/class/net/$iface/statistics/"
                    val rx = File(base + "rx_bytes").readText().trim().toLong()
                    val tx = File(base + "tx_bytes").readText().trim().toLong()
                    return rx to tx
                } catch (e: Throwable) {
                    // fall back to TrafficStats
                }
            }

            try {
                val rx = TrafficStats.getTotalRxBytes()
                val tx = TrafficStats.getTotalTxBytes()
                // TrafficStats reports -1 where counters are unsupported. These totals span every
                // interface, not just the tunnel, so they are only a rough figure.
                if (rx >= 0 && tx >= 0) return rx to tx
            } catch (e: Throwable) {
                // fall back to zero
            }

            return 0L to 0L
        }

        private fun queryLocalIp(k: VpnController): String {
            val ctx = k.context
            try {
                val cm = ctx.getSystemService(ConnectivityManager::class.java) ?: return ""
                for (n in cm.allNetworks) {
                    val c = cm.getNetworkCapabilities(n) ?: continue
                    if (!c.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) continue

                    // This returns "" as soon as the first VPN network lacks link properties or an
                    // IPv4 address; later VPN networks are not tried.
                    val addrs = cm.getLinkProperties(n)?.linkAddresses ?: return ""
                    // The '.' test keeps IPv4 addresses only, and loopback addresses are excluded.
                    val ip = addrs.mapNotNull { it.address?.hostAddress }
                        .firstOrNull { it.contains('.') && !it.startsWith("127.") }
                        ?: return ""

                    val slash = ip.indexOf('/')
                    return if (slash != -1) ip.substring(0, slash) else ip
                }
            } catch (e: Throwable) {
                // treated as no address
            }
            return ""
        }
    }
}
