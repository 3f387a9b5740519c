/*
 * Drives an IKEv2 VPN session through the platform VPN manager and publishes its progress as state
 * flows for the UI. A connect provisions the profile with provisionProfile, and awaitConsent polls
 * while the user approves. startTunnel then starts the profile and waits for a VPN network from a
 * ConnectivityManager callback, after which onTunnelUp marks the session up and launches the
 * per-second traffic, periodic ping and time-limit loops. A lost VPN network triggers up to three
 * restart attempts, and the checkHost heartbeat can end the session on the server's order. Endings
 * go through reportError/onConnectFailed or disconnect, which cancel the loops and reset the
 * flows.
 */
package app.tunnel

import app.settings.PreferenceStore
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Ikev2VpnProfile
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.vpn.ApiClient
import app.vpn.Channel
import app.vpn.ResultBase
import app.vpn.TunnelConnectedState
import app.vpn.TunnelIdleState
import app.vpn.TunnelConnectingState
import app.vpn.TunnelErrorState
import app.update.ui.PingCoroutine

/**
 * settings supplies the access code, device id and saved channel id that the heartbeat and the
 * disconnect report send.
 */
class VpnController(ctx: Application, val settings: PreferenceStore) {

    @JvmField val context: Application = ctx

    /**
     * SupervisorJob keeps one failing loop or connect job from cancelling the others;
     * Main.immediate runs launched code at once when already on the main thread.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate +
        // A job that fails (provisioning refused, no VPN support …) ends as the failed state.
        CoroutineExceptionHandler { _, e -> reportError(e.message ?: e.javaClass.simpleName) })

    /**
     * The session status, starting as TunnelIdleState; the UI reads it through status and
     * connectionState, and the connect screen writes it through stateMutable.
     */
    private val statusFlow: w4.a0_2<ResultBase> = w4.r_2.a(TunnelIdleState)
    val status: StateFlow<ResultBase> = statusFlow.asStateFlow()

    private val addressFlow = MutableStateFlow<String?>(null)
    val address: StateFlow<String?> = addressFlow.asStateFlow()

    /**
     * These hold the bytes received and sent during the last traffic tick (about one second), not
     * a running total, because the loop in onTunnelUp moves its baseline after every reading.
     */
    private val rxFlow = MutableStateFlow(0L)
    private val txFlow = MutableStateFlow(0L)
    val rxBytes: StateFlow<Long> = rxFlow.asStateFlow()
    val txBytes: StateFlow<Long> = txFlow.asStateFlow()

    private var startTime = 0L

    /**
     * In this class silent is set only for the span of forceClean; it suppresses the failure
     * notification and stops onVpnLost from reconnecting.
     */
    @JvmField @Volatile var silent = false
    /**
     * Set when a tunnel comes up and cleared by the first disconnect that shows a notice, or by
     * forceClean, so a session's end is announced once.
     */
    @JvmField @Volatile var notificationPending = false

    /**
     * Result of the last heartbeat: false when sendHeartbeat failed or threw; true before any
     * heartbeat has run.
     */
    private val connectedFlow = MutableStateFlow(true)
    val connected: StateFlow<Boolean> = connectedFlow.asStateFlow()

    val titleFlow = MutableStateFlow("")

    private val channelFlow = MutableStateFlow("")
    val channel: StateFlow<String> = channelFlow.asStateFlow()

    /**
     * The last value from the ping job, refreshed every five seconds while connected.
     */
    private val stateCodeFlow = MutableStateFlow(0)
    val stateCode: StateFlow<Int> = stateCodeFlow.asStateFlow()

    /**
     * The current reconnect attempt, 1 to 3; reset to 0 when the tunnel comes up.
     */
    private val retryFlow = MutableStateFlow(0)
    val retries: StateFlow<Int> = retryFlow.asStateFlow()

    val messageFlow = MutableStateFlow("")

    /**
     * The channel of the live session, copied from currentChannel in onTunnelUp; remainingSeconds
     * and the time-limit loop read its limitSeconds, and the heartbeat and disconnect send its id.
     */
    private var config: Channel? = null

    /**
     * Wall-clock start of the session in ms; 0 means never connected, which makes remainingSeconds
     * return 0.
     */
    @Volatile private var connectedAt = 0L
    private var statsJob: Job? = null
    private var trafficJob: Job? = null
    private var speedJob: Job? = null
    private var reconnectJob: Job? = null
    /**
     * True from the start of a reconnect until onTunnelUp or disconnect; it keeps connectedAt
     * unchanged and makes disconnect report 0 seconds left.
     */
    @Volatile private var reconnecting = false

    /**
     * Label of the connected channel, used as the disconnect notice text when no message is given.
     */
    @Volatile private var lastTitle = ""
    private var lastServer = ""

    // Written by the screen before a connect (ActionCallback) and read back by it.
    @JvmField val stateMutable = statusFlow
    @JvmField val state = w4.n_2<ResultBase>(statusFlow)
    /** The channel and IKEv2 server being connected; config takes the channel once the tunnel is up. */
    @JvmField @Volatile var currentChannel: Channel? = null
    @JvmField @Volatile var serverAddress = ""
    @JvmField @Volatile var lastError = ""
    /** The picked channel's address from its status, set by the connect action. */
    @JvmField val channelDetailMutable: w4.a0_2<String> = w4.r_2.a("")

    /** The system's VPN consent screen, while one is needed (the activity launches it). */
    val consentIntent = MutableStateFlow<Intent?>(null)
    /**
     * A job launched elsewhere for awaitConsent; disconnect cancels it unless disconnect is
     * running inside it.
     */
    var consentJob: Job? = null
    /**
     * Set by provisionProfile and provisioned again by awaitConsent on each poll.
     */
    private var pendingProfile: Ikev2VpnProfile? = null
    // The job in startTunnel, so a disconnect meanwhile stops it.
    private var startJob: Job? = null

    /**
     * Created on first use with the fallback host from createApiClient; checkHost overwrites
     * fallbackHost before every heartbeat.
     */
    val api: ApiClient by lazy { createApiClient() }

    // The names the home screen reads.
    @JvmField val connectionState: StateFlow<ResultBase> = status
    /**
     * listState and filterState carry rxBytes and txBytes, statusDetail carries the VPN IPv4
     * address and statusValue carries the ping value.
     */
    @JvmField val listState: StateFlow<Long> = rxBytes
    @JvmField val filterState: StateFlow<Long> = txBytes
    @JvmField val vpnPermissionIntent: StateFlow<Intent?> = consentIntent
    @JvmField val statusDetail: StateFlow<String?> = address
    @JvmField val statusValue: StateFlow<Int> = stateCode

    // Whether a VPN network is up, from the ConnectivityManager callback.
    private val vpnUp = MutableStateFlow(false)
    /**
     * Non-null exactly while a VPN network callback is registered; onVpnLost treats null as a
     * deliberate shutdown and does not reconnect.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Counter readings from the previous tick, used to turn the cumulative interface counters into
     * per-tick deltas.
     */
    private var baseRx = 0L
    private var baseTx = 0L
    /**
     * Keeps a slow heartbeat from overlapping the next call of checkHost.
     */
    @Volatile private var heartbeatBusy = false

    /** A failed connect: the message becomes the state (and a notification unless silent). */
    fun reportError(s: String) {
        // The consent prompt is withdrawn and the callback removed, so a late onLost cannot start
        // a reconnect for a connect that already failed.
        lastError = s
        consentIntent.value = null
        unwatchVpnNetwork()
        onConnectFailed(s)
    }

    /** Hands the profile to the system; gives the consent Intent while the user has not approved it yet. */
    fun provisionProfile(profile: Ikev2VpnProfile): Intent? {
        pendingProfile = profile
        // Below API 30 the IKEv2 platform profile is unavailable, so this throws; thrown from a
        // job launched in scope, it reaches the handler and becomes the failed state.
        if (Build.VERSION.SDK_INT < 30) throw IllegalStateException("当前系统不支持该连接方式")
        // provisionVpnProfile returns null once the user has approved this app's profile, else the
        // Intent of the consent screen to launch.
        return VpnProvisioner.vpnManager(context).provisionVpnProfile(profile)
    }

    /** Waits until the system reports the profile approved (provisioning needs no consent any more), then starts it. */
    suspend fun awaitConsent() {
        val profile = pendingProfile ?: return
        // This polls once a second for up to 120 s, re-provisioning on IO each round, and a null
        // result ends the loop with true while a timeout gives null. Example: approval after 7 s
        // ends the loop on about the eighth poll.
        val granted = withTimeoutOrNull(120_000L) {
            while (withContext(Dispatchers.IO) { provisionProfile(profile) } != null) delay(1000L)
            true
        }
        // Cleared in both outcomes, so the activity no longer shows the consent prompt.
        consentIntent.value = null
        if (granted == true) startTunnel() else reportError("未获得系统授权，已取消连接")
    }

    /** Starts the provisioned profile and waits for the VPN network; then the tunnel counts as connected. */
    suspend fun startTunnel() {
        // Remembers the calling job, so disconnect can cancel a start still waiting for the
        // network; when called from awaitConsent this is the job running awaitConsent.
        startJob = kotlinx.coroutines.currentCoroutineContext()[Job]
        consentIntent.value = null
        try {
            VpnProvisioner.startProfile(context)
        } catch (e: Throwable) {
            reportError("无法启动隧道：" + (e.message ?: e.javaClass.simpleName))
            return
        }
        // Set only after startProfile returned, so a start that throws goes straight to the failed
        // state.
        statusFlow.value = TunnelConnectingState("正在建立隧道…")
        // Thirty seconds without a VPN network stops the started profile and then reports the
        // timeout.
        if (!awaitVpnNetwork(30_000L)) {
            VpnProvisioner.stopProfile(context)
            reportError("连接超时，未能建立隧道，请稍后重试")
            return
        }
        onTunnelUp()
    }

    /**
     * Registers the callback first, then sets vpnUp from a direct scan, so a VPN network that
     * already exists counts at once; returns false if vpnUp is not true within timeoutMs.
     */
    private suspend fun awaitVpnNetwork(timeoutMs: Long): Boolean {
        watchVpnNetwork()
        if (hasActiveNetwork()) vpnUp.value = true
        return withTimeoutOrNull(timeoutMs) { vpnUp.first { it } } ?: false
    }

    private fun watchVpnNetwork() {
        // A second call while a callback is held does nothing; without a ConnectivityManager
        // nothing is registered and the wait times out.
        if (networkCallback != null) return
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return
        val cb = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                vpnUp.value = true
            }

            // Any VPN network loss clears vpnUp and hands control to onVpnLost on the main scope,
            // which decides whether to reconnect.
            override fun onLost(network: Network) {
                vpnUp.value = false
                scope.launch { onVpnLost() }
            }
        }
        // Network requests carry NOT_VPN by default; removing it lets this request match VPN
        // networks at all.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .build()
        cm.registerNetworkCallback(request, cb)
        networkCallback = cb
    }

    private fun unwatchVpnNetwork() {
        val cb = networkCallback ?: return
        // Cleared before unregistering, so a repeated call returns early and onVpnLost sees no
        // callback; unregister errors are ignored.
        networkCallback = null
        vpnUp.value = false
        try {
            context.getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(cb)
        } catch (e: Throwable) {
            // already unregistered
        }
    }

    private fun onTunnelUp() {
        val ch = currentChannel
        // A reconnect keeps the session's start, so the time limit still counts from the first connect.
        if (!reconnecting || connectedAt <= 0) connectedAt = System.currentTimeMillis()
        // The reconnect is over, and the attempt counter goes back to 0.
        reconnecting = false
        retryFlow.value = 0
        config = ch
        lastTitle = ch?.label.orEmpty()
        lastServer = serverAddress
        notificationPending = true
        channelFlow.value = ch?.id.orEmpty()
        // The up status carries the session start and the channel label, or the server address
        // when the label is blank.
        statusFlow.value = TunnelErrorState(connectedAt, lastTitle.ifBlank { serverAddress })
        // The foreground service shows the same title; on API 26 and later it has to be started
        // with startForegroundService.
        val fg = Intent(context, FgService::class.java)
            .putExtra(FgService.EXTRA_TITLE, "已连接 · " + lastTitle.ifBlank { serverAddress })
            .putExtra(FgService.EXTRA_TEXT, "IKEv2 · " + serverAddress)
        try {
            if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(fg) else context.startService(fg)
        } catch (e: Throwable) {
            // the notification is a courtesy; the tunnel is up without it
        }
        // Baseline taken now, so the first tick reports bytes since the tunnel came up rather than
        // the whole counter.
        val (rx0, tx0) = queryTraffic(this)
        baseRx = rx0
        baseTx = tx0
        trafficJob?.cancel()
        // Each tick publishes the change since the previous tick and moves the baseline. Example:
        // counters at 5000 and then 7000 publish 2000, while a drop from 7000 to 300 publishes 0
        // because of coerceAtLeast. A blank address is published as null.
        trafficJob = scope.launch {
            while (isActive) {
                val (rx, tx) = withContext(Dispatchers.IO) { queryTraffic(this@VpnController) }
                rxFlow.value = (rx - baseRx).coerceAtLeast(0L)
                txFlow.value = (tx - baseTx).coerceAtLeast(0L)
                baseRx = rx; baseTx = tx
                addressFlow.value = withContext(Dispatchers.IO) { queryLocalIp(this@VpnController) }.ifBlank { null }
                delay(1000L)
            }
        }
        // The connect time to the server the app's requests go to, in ms (0: not measured).
        speedJob?.cancel()
        speedJob = scope.launch {
            while (isActive) {
                stateCodeFlow.value = withContext(Dispatchers.IO, PingCoroutine("service.example", null, 1) as suspend CoroutineScope.() -> Int)
                delay(5000L)
            }
        }
        // The session time limit: at zero the tunnel is closed with a notice.
        statsJob?.cancel()
        // Checks once a second; only channels with a positive limitSeconds are limited. Because
        // disconnect is called from inside this job, its caller check keeps it from cancelling
        // this job before the teardown finishes.
        statsJob = scope.launch {
            while (isActive) {
                delay(1000L)
                if ((config?.limitSeconds ?: 0) > 0 && remainingSeconds() <= 0L) {
                    disconnect(true, "本次使用时长已到，已自动断开")
                    break
                }
            }
        }
    }

    /** The VPN network went away while connected and nobody asked for it: restart the profile a few times. */
    private fun onVpnLost() {
        // Ignored when the callback was removed, when the status is not TunnelErrorState, during
        // forceClean, or when a reconnect is already running, so one loss starts at most one loop.
        if (networkCallback == null || statusFlow.value !is TunnelErrorState || silent || reconnectJob?.isActive == true) return
        reconnectJob = scope.launch {
            reconnecting = true
            // Traffic updates stop during the outage; onTunnelUp starts a new loop with a fresh
            // baseline.
            trafficJob?.cancel()
            // Up to three rounds, each restarting the profile and waiting up to 15 s, so about 45
            // s before giving up; a throwing startProfile is ignored and the wait still runs.
            for (attempt in 1..3) {
                retryFlow.value = attempt
                statusFlow.value = TunnelConnectingState("隧道中断，正在重连…")
                try {
                    VpnProvisioner.startProfile(context)
                } catch (e: Throwable) {
                    // tried again below
                }
                if (awaitVpnNetwork(15_000L)) {
                    onTunnelUp()
                    return@launch
                }
            }
            // Reached only after three timeouts; disconnect then shows a notice with 0 seconds
            // left, because reconnecting is still true.
            disconnect(true, "隧道已中断，重连失败")
        }
    }

    /**
     * The heartbeat while the tunnel is up (every few seconds): reports the device and channel, and
     * follows the server's order to disconnect or its switching the service off. host is the
     * fallback address for the request.
     */
    suspend fun checkHost(host: String) {
        // Runs only while the status is TunnelErrorState and no earlier heartbeat is still in
        // flight.
        if (statusFlow.value !is TunnelErrorState || heartbeatBusy) return
        val ch = config ?: return
        heartbeatBusy = true
        try {
            // Set on the shared lazy client before each beat, so the latest host is the one used.
            api.fallbackHost = host
            val code = settings.prefs.getString("access_code", "").orEmpty()
            // A network failure is thrown by sendHeartbeat; it counts as the server unreachable.
            val result = try {
                api.sendHeartbeat(code, settings.deviceId(), ch.id)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
            connectedFlow.value = result.isSuccess
            // A failed beat only marks the server unreachable and never disconnects.
            val reply = result.getOrNull() ?: return
            // The status is checked again because the session may have ended while the request was
            // out. A blank reason falls back to one of two fixed texts, chosen by serviceEnabled:
            // one when the service is off, the other when the server ordered the disconnect.
            if ((reply.disconnect || !reply.serviceEnabled) && statusFlow.value is TunnelErrorState) {
                disconnect(true, reply.reason.ifBlank { if (reply.serviceEnabled) "服务端已断开本次连接" else "服务暂时不可用" })
            }
        } finally {
            heartbeatBusy = false
        }
    }

    /** Removes what is left of a tunnel: stops and deletes the system profile and resets the state. */
    suspend fun forceClean() {
        // silent blocks the failure notification and any reconnect during the cleanup, and
        // clearing notificationPending keeps disconnect from showing a notice.
        silent = true
        notificationPending = false
        try {
            VpnProvisioner.vpnManager(context).deleteProvisionedVpnProfile()
        } catch (e: Throwable) {
            // nothing provisioned
        }
        disconnect(false, "")
        silent = false
    }

    private fun createApiClient(): ApiClient {
        return ApiClient(context.applicationContext).apply {
            // The fallback host comes from a system property when set, else a fixed default;
            // disconnect builds a new client each time, so its report uses this host rather than
            // the one checkHost set.
            fallbackHost = System.getProperty("app.fixed.ip", "203.0.113.10")
        }
    }

    /**
     * Seconds left of the session limit, truncated and never below 0; without a config the limit
     * is 1800 s. Example: limit 1800 s and connected 600.5 s ago gives (1800000 − 600500) / 1000 =
     * 1199.
     */
    private fun remainingSeconds(): Long {
        if (connectedAt <= 0) return 0
        val limit = (config?.limitSeconds ?: 1800) * 1000L
        val r = (connectedAt + limit - System.currentTimeMillis()) / 1000
        return if (r < 0) 0 else r
    }

    /**
     * True if any network has VPN transport; false when the scan throws.
     */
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

    /**
     * Stops the traffic and ping loops and the foreground service, then shows s as
     * TunnelConnectedState and, unless silent, as a notification.
     */
    private fun onConnectFailed(s: String) {
        trafficJob?.cancel()
        trafficJob = null
        speedJob?.cancel()
        speedJob = null
        NotificationHelper.stopForegroundService(context)
        statusFlow.value = TunnelConnectedState(s)
        if (!silent) {
            NotificationHelper.showNotification(context, "连接失败", s)
        }
    }

    /**
     * Ends the session: cancels pending jobs, stops the platform profile, reports the disconnect,
     * stops the service and loops, and resets the flows. A blank message leaves TunnelIdleState,
     * any other message leaves TunnelConnectedState(message).
     */
    suspend fun disconnect(showNotice: Boolean, message: String) {
        // The platform VPN goes first; a job that calls this (time limit, reconnect) is not cancelled here.
        val caller = kotlinx.coroutines.currentCoroutineContext()[Job]
        if (consentJob !== caller) consentJob?.cancel()
        if (startJob !== caller) startJob?.cancel()
        if (statsJob !== caller) statsJob?.cancel()
        if (reconnectJob !== caller) reconnectJob?.cancel()
        consentIntent.value = null
        // The callback is removed before stopProfile, so the resulting onLost finds no callback
        // and no reconnect starts.
        unwatchVpnNetwork()
        VpnProvisioner.stopProfile(context)
        try {
            val client = createApiClient()
            val id0 = settings.deviceId()
            // The channel id comes from the live config, else from the saved channel setting.
            val id1 = config?.id ?: settings.prefs.getString("channel", "").orEmpty()
            client.reportEvent(id0, "disconnect", id1, "IKEV2")
        } catch (e: Throwable) {
            // reporting is best effort
        }

        // The service is stopped on the IO dispatcher.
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
        statusFlow.value = if (message.isNotBlank()) TunnelConnectedState(message) else TunnelIdleState


        // A notice appears only when showNotice is set and a tunnel came up since the last notice.
        // The seconds are 0 during a failed reconnect and remainingSeconds otherwise, which is 0
        // when the time limit fired. The text is the message, else the channel label.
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

        // Cleared last, so the notice above could still see that a reconnect had failed.
        reconnecting = false
    }

    companion object {

        /**
         * Finds the first VPN network's interface name and reads its cumulative counters from
         * /proc/net/dev, then sysfs, then the device-wide TrafficStats totals, and finally returns
         * 0 to 0.
         */
        private fun queryTraffic(k: VpnController): Pair<Long, Long> {
            val ctx = k.context
            var iface = ""
            try {
                val cm = ctx.getSystemService(ConnectivityManager::class.java)
                if (cm != null) {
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
                                // Header lines have no colon after a name and are skipped, as are
                                // other interfaces.
                                val idx = line.indexOf(':')
                                if (idx <= 0) continue

                                val name = line.substring(0, idx).trim()
                                if (name != iface) continue

                                // After the colon come eight receive columns and then the send
                                // columns, so index 0 is received bytes and index 8 is sent bytes.
                                // Example: " 1234 10 0 0 0 0 0 0 5678 …" gives 1234 to 5678.
                                val fields = line.substring(idx + 1).trim().split(Regex("\\s+"))
                                // A short or non-numeric matching line ends the scan with null
                                // instead of looking further.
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
                    // Sysfs keeps one counter per file under the interface's statistics folder.
                    val base = "/sys/class/net/$iface/statistics/"
                    val rx = File(base + "rx_bytes").readText().trim().toLong()
                    val tx = File(base + "tx_bytes").readText().trim().toLong()
                    return rx to tx
                } catch (e: Throwable) {
                    // fall back to TrafficStats
                }
            }

            // TrafficStats gives -1 where counters are unsupported; only non-negative totals are
            // used.
            try {
                val rx = TrafficStats.getTotalRxBytes()
                val tx = TrafficStats.getTotalTxBytes()
                if (rx >= 0 && tx >= 0) return rx to tx
            } catch (e: Throwable) {
                // fall back to zero
            }

            return 0L to 0L
        }

        /**
         * Returns the first IPv4-looking, non-loopback address of the first VPN network found, or
         * empty when there is none.
         */
        private fun queryLocalIp(k: VpnController): String {
            val ctx = k.context
            try {
                val cm = ctx.getSystemService(ConnectivityManager::class.java) ?: return ""
                for (n in cm.allNetworks) {
                    val c = cm.getNetworkCapabilities(n) ?: continue
                    if (!c.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) continue

                    val addrs = cm.getLinkProperties(n)?.linkAddresses ?: return ""
                    // The dot test keeps IPv4 and skips IPv6 addresses; the slash cut below keeps
                    // only the part before any '/'.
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
