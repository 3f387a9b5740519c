/*
 * Fetches channel lists, heartbeats, app info, event reports and status snapshots from one /api
 * endpoint over HTTPS, always as a GET with an action parameter in the query string, and turns the
 * JSON replies into the app's data types. Every public call runs postQuery on the IO dispatcher,
 * which hands requestOnce to requestWithFallback. requestWithFallback tries the fixed domain first
 * and, if that throws and fallbackHost is set, repeats the same request against fallbackHost.
 * Before each attempt it sets usingFallback and hostLabel, and configureTls reads usingFallback
 * while requestOnce opens the connection, so the TLS set-up always matches the host being tried.
 * Failures are stored as readable text in lastError, but the exception itself still reaches the
 * caller.
 */
package app.vpn

import android.content.Context
import android.os.Build
import app.vpn.api.AppInfo
import app.vpn.api.Channel
import app.vpn.api.ChannelStatus
import app.vpn.api.ChannelsPayload
import app.vpn.api.CloudPopup
import app.vpn.ApiHostnameVerifier as FallbackHostnameVerifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder
import java.net.UnknownHostException
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

/**
 * 与服务器的 HTTPS 通信（聚合 /api 端点，GET 查询参数）。
 * 默认走域名；域名请求失败且设置了源站IP兜底地址时，再切换到源站IP，
 * 并用自定义主机名校验与原域名的 Host 头访问。
 */
class ApiClient(internal val context: Context) {
    // 源站IP兜底地址；为空时不启用兜底
    var fallbackHost: String = ""
    // 当前本次请求实际走的通道标签
    @Volatile var hostLabel: String = ""
        /**
         * Written only by requestWithFallback; after a failed fallback attempt it keeps the
         * fallback label, so it names the last host tried, not one that worked.
         */
        private set
    // 上一次请求失败的具体原因（给界面显示，便于用户自行排查）
    @Volatile var lastError: String = ""
        /**
         * Only overwritten on failure, so a later successful request leaves the previous error
         * text in place.
         */
        private set
    /**
     * Read by configureTls to choose the fallback TLS path; set before each attempt and not reset
     * when a request ends.
     */
    private var usingFallback: Boolean = false

    // 系统默认网络：用 TrustManagerFactory 默认信任链校验真实证书，不需要任何内置证书。
    internal val defaultSocketFactory: SSLSocketFactory? by lazy {
        // Any failure while building the context yields null, and configureTls then leaves the
        // connection's own socket factory untouched.
        try {
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the trust manager use the platform's default trusted CA store.
            tmf.init(null as java.security.KeyStore?)
            SSLContext.getInstance("TLS").apply { init(null, tmf.trustManagers, null) }.socketFactory
        } catch (_: Throwable) { null }
    }
    // 源站IP兜底模式：未保存任何证书，直接用 TrustManagerFactory 默认信任链校验证书。
    private val pinnedSocketFactory: SSLSocketFactory? by lazy {
        // Built the same way as defaultSocketFactory; on the fallback path what changes is the
        // hostname verifier and Host header set in configureTls. It is null if construction fails.
        try {
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            tmf.init(null as java.security.KeyStore?)
            val ctx = SSLContext.getInstance("TLS").apply { init(null, tmf.trustManagers, null) }
            ctx.socketFactory
        } catch (_: Throwable) { null }
    }

    /** 在 IO 线程执行请求，域名失败时改走源站IP兜底。 */
    private suspend fun postQuery(params: Map<String, String>): JSONObject =
        withContext(Dispatchers.IO) { requestWithFallback { host -> requestOnce(host, params) } }

    /** 先用域名请求；失败时记录原因，若有源站IP兜底地址再试一次，仍失败则抛出最后一次的异常。 */
    private fun requestWithFallback(block: (String) -> JSONObject): JSONObject {
        if ("https://service.example".isBlank()) {
            throw IOException("服务器地址为空")
        }
        // Reset first so a previous fallback run cannot make configureTls use the fallback
        // settings for the domain attempt.
        usingFallback = false
        hostLabel = "域名"
        // runCatching keeps the exception so it can be described now and rethrown after the
        // fallback attempt.
        var result = runCatching { block("https://service.example") }
        if (result.isFailure) {
            var err = result.exceptionOrNull()
            // For example, an UnknownHostException from the domain becomes the
            // cannot-resolve-address message.
            lastError = err?.let { describeError(it) } ?: "未知错误"
            // Read once into a local so the blank check and the call use the same value.
            val fb = fallbackHost
            if (fb.isNotBlank()) {
                // Must be set before block runs, because requestOnce calls configureTls, which
                // checks this flag on the connection it is opening.
                usingFallback = true
                hostLabel = "源站IP(兜底)"
                result = runCatching { block(fb) }
                if (result.isSuccess) {
                    return result.getOrThrow()
                }
                // The fallback's exception replaces the domain's, so the one thrown below comes
                // from the last attempt made.
                err = result.exceptionOrNull()
                lastError = err?.let { describeError(it) } ?: "未知错误"
            }
            // With no fallback host configured, this rethrows the domain attempt's exception
            // unchanged.
            throw (err ?: IOException("请求失败"))
        }
        return result.getOrThrow()
    }

    /** 按当前通道设置 TLS：兜底时换用源站证书校验方式与 Host 头，否则用系统默认信任链。 */
    private fun configureTls(conn: HttpURLConnection) {
        if (conn is HttpsURLConnection) {
            if (usingFallback) {
                // 连源站IP：直连 IP 时默认主机名校验不匹配，改用自定义主机名校验，并带上原域名的 Host 头。
                conn.sslSocketFactory = pinnedSocketFactory
                conn.hostnameVerifier = FallbackHostnameVerifier()
                conn.setRequestProperty("Host", "service.example")
                // Returning here stops the default-factory branch below from replacing the factory
                // just set.
                return
            }
            val factory = defaultSocketFactory
            // When the factory is null, the platform's default factory stays on the connection.
            if (factory != null) conn.sslSocketFactory = factory
        }
    }

    @Throws(Exception::class)
    private fun requestOnce(host: String, params: Map<String, String>): JSONObject {
        // Only values are URL-encoded; keys go in as they are. For example, action=heartbeat and
        // code "a b" give action=heartbeat&code=a+b.
        val qs = params.entries.joinToString("&") {
            it.key + "=" + URLEncoder.encode(it.value, "UTF-8")
        }
        val url = URL(host.trimEnd('/') + "/api?" + qs)
        val conn = url.openConnection() as HttpURLConnection
        // Must run before responseCode is read, since that opens the connection and TLS settings
        // can no longer change afterwards.
        configureTls(conn)
        conn.requestMethod = "GET"
        conn.useCaches = false
        // 12 s to connect, 15 s per read, so a stalled server ends in SocketTimeoutException.
        conn.connectTimeout = 12000
        conn.readTimeout = 15000
        try {
            // Reading responseCode connects and sends the request; DNS, connect, TLS and timeout
            // failures are thrown here and reach requestWithFallback.
            val code = conn.responseCode
            // For status 400 and above the body is in errorStream; it can be null, which the next
            // line turns into an empty body.
            val stream = if (code >= 400) conn.errorStream else conn.inputStream
            val body = stream?.bufferedReader()?.use { it.readText() } ?: ""
            // 错误页不是 JSON，直接换成可读提示。
            if (body.isBlank() || !body.trimStart().startsWith("{")) {
                throw IOException("服务端未就绪（HTTP $code）")
            }
            return JSONObject(body)
        } finally {
            // Runs on both the return and the throw paths, so each attempt releases its
            // connection.
            conn.disconnect()
        }
    }

    /** 把底层异常翻译成普通人看得懂的原因。 */
    private fun describeError(e: Throwable): String = when (e) {
        is UnknownHostException ->
            "无法解析服务器地址，请检查网络"
        is SocketTimeoutException ->
            "连接超时，请稍后重试"
        // 先判具体的握手失败，再判更泛的 SSLException；用 describeErrorChain 展开 cause 链找出根因。
        is SSLHandshakeException -> "安全连接失败：${describeErrorChain(e)}"
        is SSLException -> "安全连接失败：${describeErrorChain(e)}"
        is ConnectException ->
            "无法连接到服务器，请检查网络"
        else -> e.message?.take(140) ?: e.javaClass.simpleName
    }
    /** 沿 cause 链取最内层异常并拼出「类名: 描述」，便于定位证书链失败的根因。 */
    private fun describeErrorChain(e: Throwable): String {
        var cur: Throwable = e
        var guard = 0
        // Stops at a cause that refers to itself and after at most six steps, so a cyclic cause
        // chain cannot loop forever.
        while (cur.cause != null && cur.cause !== cur && guard < 6) {
            cur = cur.cause!!
            guard++
        }
        // The innermost message is cut to 160 characters; if it is blank, only the class name is
        // returned.
        val detail = cur.message?.take(160) ?: ""
        return if (detail.isBlank()) cur.javaClass.simpleName else "${cur.javaClass.simpleName}: $detail"
    }

    @JvmName("fetchChannels")
    suspend fun fetchChannels(code: String): Result<ChannelsPayload> {
        val params = mapOf(
            "action" to "channels",
            "code" to code
        )
        // Network and parse errors are thrown by postQuery rather than returned as Result.failure;
        // only a reply with ok false becomes a failure, so callers must handle both.
        val json = postQuery(params)
        if (!json.optBoolean("ok")) {
            return Result.failure(Exception(json.optString("error", "获取通道失败")))
        }
        // A missing channels array gives an empty list; an entry that is not an object makes
        // getJSONObject throw JSONException.
        val arr = json.optJSONArray("channels") ?: JSONArray()
        val channels = (0 until arr.length()).map { i ->
            arr.getJSONObject(i).let {
                // Missing string fields become empty strings through optString; limit_seconds
                // defaults to 1800 and is_test to false.
                Channel(
                    id = it.optString("id"),
                    label = it.optString("label"),
                    user = it.optString("user"),
                    pass = it.optString("pass"),
                    limitSeconds = it.optInt("limit_seconds", 1800),
                    isTest = it.optBoolean("is_test", false)
                )
            }
        }
        // caCert is an empty string when the reply has no ca_pem field.
        return Result.success(
            ChannelsPayload(
                server = json.optString("server"),
                caCert = json.optString("ca_pem", ""),
                channels = channels
            )
        )
    }

    @JvmName("sendHeartbeat")
    suspend fun sendHeartbeat(code: String, device: String, channel: String): Result<HeartbeatResponse?> {
        val params = mapOf(
            "action" to "heartbeat",
            "code" to code,
            "device" to device,
            "channel" to channel
        )
        // As in fetchChannels, transport and parse errors are thrown, not wrapped in a Result.
        val json = postQuery(params)
        return if (!json.optBoolean("ok")) {
            // A reply with ok false is a success holding null, not a failure, so null tells the
            // caller the server answered without ok.
            Result.success(null)
        } else {
            // When fields are missing the service counts as enabled, no disconnect is requested,
            // and both codes are 0.
            Result.success(
                HeartbeatResponse(
                    serviceEnabled = json.optBoolean("service_enabled", true),
                    disconnect = json.optBoolean("disconnect", false),
                    reason = json.optString("reason", ""),
                    notice = json.optString("notice", ""),
                    minCode = json.optInt("min_code", 0),
                    latestCode = json.optInt("latest_code", 0)
                )
            )
        }
    }

    /**
     * 动态信息：显示名称/设备名/服务器地址/限制时间/卡密开关、通道DNS、公告、更新、弹窗等。
     */
    suspend fun fetchInfo(): AppInfo {
        // No ok check here: an error reply still yields an AppInfo filled with defaults, and any
        // exception propagates to the caller.
        val json = postQuery(mapOf("action" to "info"))
        val dnsArr = json.optJSONArray("dns")
        // Only a missing dns key falls back to the two defaults; a present but empty array gives
        // an empty list.
        val dns = if (dnsArr != null) {
            (0 until dnsArr.length()).map { dnsArr.optString(it) }
        } else {
            listOf("223.5.5.5", "119.29.29.29")
        }
        // Every key in flags maps to its boolean, defaulting to true when the value is not a
        // boolean; every key in texts maps to its string, defaulting to empty. A missing popup
        // becomes one with empty id, title and body.
        return AppInfo(
            displayName = json.optString("network", "示例系统私域网络"),
            deviceName = json.optString("device_name", "示例隧道"),
            server = json.optString("server", ""),
            limitMinutes = json.optInt("limit_minutes", 30),
            needsCodeForChannel = json.optBoolean("needs_code", false),
            siteUrl = json.optString("site_url", ""),
            dns = dns,
            ikev2MinApi = json.optInt("ikev2_min_api", 30),
            version = json.optString("version", "1.0.0"),
            serviceEnabled = json.optBoolean("service_enabled", true),
            disabledReason = json.optString("disabled_reason", ""),
            notice = json.optString("notice", ""),
            noticeLevel = json.optString("notice_level", "info"),
            latestCode = json.optInt("latest_code", 0),
            latestName = json.optString("latest_name", ""),
            minCode = json.optInt("min_code", 0),
            apkUrl = json.optString("apk_url", ""),
            apkSize = json.optLong("apk_size", 0L),
            updateNotes = json.optString("update_notes", ""),
            released = json.optString("released", ""),
            displayHost = json.optString("display_host", ""),
            banner = json.optString("banner", ""),
            blockedDevices = json.optJSONArray("blocked_devices")
                ?.let { arr -> (0 until arr.length()).map { arr.optString(it) } }
                ?: emptyList(),
            banReason = json.optString("ban_reason", ""),
            serverTime = json.optLong("server_time", 0L),
            popup = json.optJSONObject("popup")?.let { p ->
                CloudPopup(
                    id = p.optString("id", ""),
                    title = p.optString("title", ""),
                    body = p.optString("body", ""),
                    button = p.optString("button", "知道了")
                )
            } ?: CloudPopup("", "", "", "知道了"),
            flags = json.optJSONObject("flags")?.let { f ->
                f.keys().asSequence().associateWith { f.optBoolean(it, true) }
            } ?: emptyMap(),
            texts = json.optJSONObject("texts")?.let { t ->
                t.keys().asSequence().associateWith { t.optString(it, "") }
            } ?: emptyMap()
        )
    }

    /** 事件上报（GET）。 */
    suspend fun reportEvent(device: String, event: String, channel: String, transport: String): Boolean {
        // 附带设备型号/系统版本
        val model = Build.BRAND + " " + Build.MODEL
        // Produces text such as "Android 14 (API 34)" from the running device's build values.
        val osVer = "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
        // The app value is a fixed string sent with every report.
        val params = mapOf(
            "action" to "report",
            "device" to device,
            "event" to event,
            "channel" to channel,
            "transport" to transport,
            "model" to model,
            "os" to osVer,
            "app" to "2.2.2"
        )
        val json = postQuery(params)
        // Returns false both when ok is false and when it is missing; transport errors are thrown
        // instead.
        return json.optBoolean("ok", false)
    }

    /**
     * Makes the same status request as fetchStatusSnapshot and keeps only the per-channel list.
     */
    suspend fun fetchChannelStatus(): List<app.vpn.ChannelStatus> {
        return fetchStatusSnapshot().servers
    }

    /** 带网速的全量状态快照（用卡密首页显示实时网速用；与通道状态同一请求）。 */
    suspend fun fetchStatusSnapshot(): app.vpn.TunnelStatusResponse {
        val json = postQuery(mapOf("action" to "status"))
        val arr = json.optJSONArray("channels") ?: JSONArray()
        val list = (0 until arr.length()).map {
            // A missing state defaults to "free" and missing numbers to 0.
            arr.getJSONObject(it).let { o ->
                ChannelStatus(
                    id = o.optString("id"),
                    state = o.optString("state", "free"),
                    // 空串视为没有 IP，记为 null
                    deviceIp = o.optString("ip").takeIf { s -> s.isNotBlank() },
                    secondsLeft = o.optInt("seconds", 0),
                    servedDeviceIp = o.optString("device_ip", ""),
                    servedDeviceLocation = o.optString("device_location", ""),
                    servedDevicePlatform = o.optString("device_platform", ""),
                    elapsedSeconds = o.optInt("limit_seconds", 0),
                    remainingSeconds = o.optInt("remaining_seconds", 0),
                    source = o.optString("source", ""),
                    rxBps = o.optLong("rx_bps", 0),
                    txBps = o.optLong("tx_bps", 0),
                    bytesIn = o.optLong("bytes_in", 0),
                    bytesOut = o.optLong("bytes_out", 0),
                    channelPct = o.optDouble("channel_pct", 0.0)
                )
            }
        }
        // 服务器网速历史：[(下载, 上传), ...]
        val hist = ArrayList<Pair<Long, Long>>()
        // Each history entry should be a two-element array; non-array entries are skipped and
        // missing items count as 0, so [[1200,300],[5]] gives (1200,300) and (5,0).
        json.optJSONArray("history")?.let { h ->
            for (i in 0 until h.length()) {
                h.optJSONArray(i)?.let { p ->
                    hist.add(p.optLong(0, 0L) to p.optLong(1, 0L))
                }
            }
        }
        // 服务器网速、累计流量与带宽上限。
        return app.vpn.TunnelStatusResponse(servers = list, traffic = app.vpn.TrafficStats(
            serverRxBps = json.optLong("server_rx_bps", 0),
            serverTxBps = json.optLong("server_tx_bps", 0),
            serverRxTotal = json.optLong("server_rx_total", 0),
            serverTxTotal = json.optLong("server_tx_total", 0),
            serverBandwidthCapBps = json.optLong("bandwidth_cap_bps", 0),
            serverBandwidthUsedPct = json.optDouble("bandwidth_used_pct", 0.0),
            history = hist))
    }

    /**
     * Exposes configureTls and requestWithFallback as static functions. If block returns something
     * that is not a JSONObject, the cast throws inside runCatching, and that counts as a failed
     * attempt, so the fallback host is tried next.
     */
    companion object {
        /** The TLS set-up of the current attempt, for callers that open their own connection. */
        @JvmStatic
        fun applySslFactory(api: ApiClient, conn: HttpURLConnection) = api.configureTls(conn)

        /** Runs block on the domain, then on the fallback host; block returns the reply's JSONObject. */
        @JvmStatic
        fun requestWithFallback(api: ApiClient, block: (String) -> Any?): JSONObject =
            api.requestWithFallback { host -> block(host) as JSONObject }
    }
}
