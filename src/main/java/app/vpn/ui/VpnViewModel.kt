package app.vpn.ui

import android.app.Application
import android.content.Context
import android.os.Build
import app.settings.PreferenceStore
import app.tunnel.VpnController
import app.update.ui.NetworkProbe
import app.vpn.ApiClient
import app.vpn.AppInfo
import app.vpn.Channel
import app.vpn.ChannelStatus
import app.vpn.CloudPopup
import app.vpn.TrafficStats
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The home screen's state holder. Java code writes the `*Mutable` flows with i/j and Kotlin code
 * reads them with `.value`; names that stand for the same value are fields holding the same flow
 * object.
 */
class VpnViewModel(app: Application) {

    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    @JvmField val prefs = PreferenceStore(app)
    @JvmField val settings = prefs
    @JvmField val repository = VpnController(app, prefs)
    @JvmField val api = ApiClient(app)

    fun repository(): VpnController = repository

    /** Set once the first configuration fetch has finished (the 15 s poll waits for it). */
    @JvmField @Volatile var initialized = false

    /** True while the channel list is being fetched. */
    @JvmField val ready = MutableStateFlow(false)

    private val sp get() = prefs.prefs

    // Channel list, the statuses of the channels and the selected channel id.
    @JvmField val serversMutable = flow<List<Channel>>(emptyList())
    @JvmField val servers = serversMutable
    @JvmField val channelsMutable = serversMutable
    @JvmField val serverList = serversMutable
    @JvmField val channelStatusMutable = flow<Map<String, ChannelStatus>>(emptyMap())
    @JvmField val serverMap = channelStatusMutable
    @JvmField val channelStatus = w4.n_2<Map<String, ChannelStatus>>(channelStatusMutable)
    @JvmField val channelMutable = flow(sp.getString("channel", "") ?: "")
    @JvmField val channel = channelMutable
    @JvmField val selectedNodeIdState = channelMutable
    /** Per channel id: the time (ms) at which an occupied channel is released. */
    @JvmField val pingTimesMutable = flow<Map<String, Long>>(emptyMap())
    /** Server-wide traffic figures from the status poll. */
    @JvmField val serverInfo = flow(TrafficStats())

    // Channel list load.
    @JvmField val vpnStateMutable = flow(LoadState.Idle)
    @JvmField val loadState = vpnStateMutable
    @JvmField val lastErrorMutable = flow("")
    @JvmField val lastError = lastErrorMutable
    @JvmField val bind_noop = flow(sp.getString("ca_pem", "") ?: "")
    @JvmField val caPemMutable = bind_noop
    @JvmField val regionMutable = flow("")
    @JvmField val defaultServerMutable = regionMutable

    // Toast text (null hides the banner).
    @JvmField val pendingServerMutable = flow<String?>(null)
    @JvmField val toastMessage = pendingServerMutable

    // Remote configuration and what it decides.
    @JvmField val appInfoMutable = flow<AppInfo?>(null)
    @JvmField val networkInfo = appInfoMutable
    @JvmField val disabledVersionMutable = flow<AppInfo?>(null)
    @JvmField val forcedUpdate = disabledVersionMutable
    @JvmField val maintenanceMutable = flow<AppInfo?>(null)
    @JvmField val maintenance = maintenanceMutable
    @JvmField val bannerMutable = flow<AppInfo?>(null)
    @JvmField val optionalUpdate = bannerMutable
    @JvmField val failureMessageMutable = flow("")
    @JvmField val failureMessage = failureMessageMutable
    @JvmField val loadErrorMutable = failureMessageMutable
    @JvmField val busyMessageMutable = flow("")
    @JvmField val announcement = busyMessageMutable
    @JvmField val popupInfoMutable = flow<CloudPopup?>(null)
    @JvmField val notice = popupInfoMutable
    /** Title and level of the home notice card. */
    @JvmField val city = flow("")
    @JvmField val logLevel = flow("")
    /** Feature flags from the configuration (a missing key counts as on). */
    @JvmField val ipInfo = flow<Map<String, Boolean>>(emptyMap())
    /** No expected signing hash ships with the app, so nothing sets this. */
    @JvmField val integrityFailed = flow(false)
    /** The configuration fetch as the settings show it: state, latency (ms) and error text. */
    @JvmField val pingResults = flow(LoadState.Idle)
    @JvmField val pingLimit = flow(0)
    @JvmField val pingRunning = flow("")

    // The "connected" popup.
    @JvmField val upgradeMutable = flow<ProgressPopup?>(null)
    @JvmField val progressPopup = upgradeMutable

    // Settings.
    @JvmField val termsAgreedMutable = flow(sp.getBoolean("terms_agreed", false))
    @JvmField val termsAgreed = termsAgreedMutable
    @JvmField val manualPickMutable = flow(sp.getBoolean("manual_channel_pick", false))
    @JvmField val manualPick = manualPickMutable
    @JvmField val autoConnectMutable = flow(sp.getBoolean("auto_connect", false))
    @JvmField val autoConnect = autoConnectMutable
    @JvmField val autoPickMutable = flow(sp.getBoolean("auto_pick", true))
    @JvmField val autoPick = autoPickMutable
    @JvmField val transportMutable = flow(sp.getString("transport", "IKEV2") ?: "IKEV2")
    @JvmField val splitTunnel = transportMutable

    // Seconds since the tunnel came up.
    @JvmField val uptimeMutable = flow(0L)
    @JvmField val uptime = uptimeMutable

    /** False while the activity is paused: the status poll then waits. */
    @JvmField @Volatile var foreground = true

    private var infoJob: Job? = null

    /** 开机自动准备 (auto_connect): the first channel list of this start is followed by a connect. */
    private var autoConnectPending = autoConnectMutable.value

    /** The latest_code of the optional update last offered, so a dismissed offer stays dismissed. */
    private var offeredUpdateCode = 0

    private val appCode: Int = try {
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
    } catch (e: Throwable) {
        0
    }

    /** Reloads the configuration and the channel list; clears the failure first. */
    fun reset() {
        failureMessageMutable.value = ""
        verifyLicense()
        scope.launch { refreshServers(); pollOnce() }
    }

    /**
     * Fetches the remote configuration (`action=info`) and sets the server gates from it:
     * failure, maintenance, forced and optional update, blocked device, notice, popup and flags.
     */
    fun verifyLicense() {
        // One fetch at a time: the polls, the retry loop and the buttons may ask at once.
        if (infoJob?.isActive == true) return
        infoJob = scope.launch {
            pingResults.value = LoadState.Loading
            val started = System.currentTimeMillis()
            try {
                val info = api.fetchInfo()
                pingLimit.value = (System.currentTimeMillis() - started).toInt()
                pingRunning.value = ""
                pingResults.value = LoadState.Ok
                // Back from an unreachable server: the channel list is fetched again as well.
                val recovered = failureMessageMutable.value.isNotBlank()
                failureMessageMutable.value = ""
                applyInfo(info)
                if (recovered) scope.launch { refreshServers() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                val msg = api.lastError.ifBlank { e.message ?: e.javaClass.simpleName }
                pingRunning.value = msg
                pingResults.value = LoadState.Failed
                failureMessageMutable.value = msg
            } finally {
                initialized = true
            }
        }
    }

    private fun applyInfo(info: AppInfo) {
        appInfoMutable.value = info
        disabledVersionMutable.value = if (info.minCode > appCode) info else null
        maintenanceMutable.value = if (!info.serviceEnabled) info else null
        // A newer version is offered once per latest_code; dismissing it clears bannerMutable.
        if (info.latestCode > appCode && info.minCode <= appCode) {
            if (offeredUpdateCode != info.latestCode || bannerMutable.value != null) {
                bannerMutable.value = info
            }
            offeredUpdateCode = info.latestCode
        } else {
            bannerMutable.value = null
        }
        // The announcement: the ban reason for a device on the blocked list, else the server's
        // announcement text. Connecting waits while one is shown.
        val blocked = (info.blockedDevices as? List<*>)?.contains(prefs.deviceId()) == true
        busyMessageMutable.value = if (blocked) {
            info.banReason.ifBlank { "\u672c\u673a\u5df2\u88ab\u7ba1\u7406\u5458\u505c\u7528" }
        } else {
            ((info.texts as? Map<*, *>)?.get("announcement") as? String).orEmpty()
        }
        city.value = info.notice
        logLevel.value = info.noticeLevel
        @Suppress("UNCHECKED_CAST")
        ipInfo.value = (info.flags as? Map<String, Boolean>) ?: emptyMap()
        val popup = info.popup
        val shown = sp.getString("shown_popup_id", "") ?: ""
        if (popup != null && popup.id.isNotBlank() && popup.id != shown
            && (popup.title.isNotBlank() || popup.body.isNotBlank())
        ) {
            if (popupInfoMutable.value?.id != popup.id) popupInfoMutable.value = popup
        }
    }

    /** Selects a channel by hand: it is kept and used by the next connect. */
    fun setChannel(id: String) {
        channelMutable.value = id
        prefs.saveChannel(id)
        manualPickMutable.value = true
        sp.edit().putBoolean("manual_channel_pick", true).apply()
    }

    /** Loads the channel list for the stored access code (ChannelPollingTask case 7). */
    suspend fun refreshServers() {
        try {
            ChannelPollingTask(this, 7).invokeSuspend()
            if (autoConnectPending && serversMutable.value.isNotEmpty()) {
                autoConnectPending = false
                // As the 连接 button does, once the configuration and the channel states are in.
                infoJob?.join()
                pollOnce()
                if (failureMessageMutable.value.isBlank() && !repository.status.value.isTerminal()) ActionCallback(this, 10).a()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val msg = api.lastError.ifBlank { e.message ?: "\u62c9\u53d6\u901a\u9053\u5931\u8d25" }
            vpnStateMutable.value = LoadState.Failed
            lastErrorMutable.value = msg
            ready.value = false
        }
    }

    /**
     * Runs the network self-check: each snapshot of the results goes to onList, and onDone runs
     * when all checks have finished.
     */
    fun startVpn(context: Context, onList: i4.c_2, onDone: i4.a_2) {
        scope.launch {
            try {
                NetworkProbe.runChecks(context) { onList.f(it) }
            } finally {
                onDone.a()
            }
        }
    }

    /** Lifecycle hooks (n3.LifecycleObserverTask). */
    fun onResume() {
        foreground = true
        if (initialized) verifyLicense()
    }

    fun onPause() {
        foreground = false
    }

    private suspend fun pollOnce() {
        try {
            val snapshot = api.fetchStatusSnapshot()
            val now = System.currentTimeMillis()
            val map = LinkedHashMap<String, ChannelStatus>()
            val times = LinkedHashMap<String, Long>()
            for (s in snapshot.servers) {
                map[s.id] = s
                // A held channel is released when its session runs out (remaining_seconds; seconds is the time held).
                if (s.state != "free" && s.remainingSeconds > 0) times[s.id] = now + s.remainingSeconds * 1000L
            }
            channelStatusMutable.value = map
            pingTimesMutable.value = times
            serverInfo.value = snapshot.traffic
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The next round tries again; the configuration fetch reports an unreachable server.
        }
    }

    companion object {
        private fun <T> flow(value: T): w4.a0_2<T> = w4.a0_2(value)

        /** Polls the channel statuses (`action=status`) every 5 s while the app is in front. */
        @JvmStatic
        suspend fun pollStatus(vm: VpnViewModel) {
            while (true) {
                if (vm.foreground) vm.pollOnce()
                delay(5000L)
            }
        }
    }

    init {
        scope.launch { ChannelPollingTask(this@VpnViewModel, 1).invokeSuspend() }
        for (case in intArrayOf(2, 3, 4, 5, 6, 8)) {
            scope.launch { ChannelPollingTask(this@VpnViewModel, case).invokeSuspend() }
        }
    }
}
