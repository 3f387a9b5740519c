/*
 * Runs a fixed sequence of thirteen connectivity checks for the app's server and streams progress
 * to the UI as list snapshots. runChecks owns one mutable list of DiagnoseFragment rows. For each
 * row it marks the row running, runs the blocking probe on Dispatchers.IO, then writes status,
 * detail and hint through the list helpers, each of which pushes a fresh copy to onUpdate.
 * tcpPing, tlsHandshakeCheck and fetchServerInfo catch every Throwable and return a success flag
 * with display text, using describeError for the one-line message. Earlier rows feed later ones:
 * the VPN and public-site results pick the origin hint, TLS and HTTP run only after the origin TCP
 * connect succeeds, and the first resolved address becomes the CDN target.
 */
package app.update.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Build
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.security.cert.X509Certificate
import javax.net.ssl.SNIHostName
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 服务器连通诊断。
 *
 *   1. runChecks 按序逐项跑完。每项一开始就标成 Run，
 *      结束立刻翻成结果 \u2014\u2014 不等到最后一起亮，用户要能边看边知道卡哪。
 *   2. 每项产出一条**分层**证据：DNS 解析、TCP 连通、TLS 握手、HTTP 取数据，
 *      前一层通过才轮得到下一层。
 *
 * 阻塞 IO 一律切到 Dispatchers.IO。
 */
object NetworkProbe {

    /**
     * Serves as both connect timeout and read timeout for most probes, while the TLS check uses
     * its own 10 s. If both public hosts are unreachable, row 05 alone can take about 24 s.
     */
    private const val IO_TIMEOUT_MS = 12_000
    /**
     * The TLS and HTTP probes connect straight to this address without DNS, and the system
     * property "app.fixed.ip" replaces the default. DOMAIN_HOST is only sent as SNI and Host on
     * that connection, and row 04 resolves it separately.
     */
    private val STEAM_HOST = System.getProperty("app.fixed.ip", "203.0.113.10")
    private const val DOMAIN_HOST = "api.tunnel.example"

    /**
     * 把异常压成一行给用户看的文字：沿 cause 链最多往下找 6 层，
     * 取类名加截断后的消息。
     */
    private fun describeError(t: Throwable): String {
        // Walks the cause chain from t. take(7) bounds it to t plus at most six causes, and takeIf
        // stops early when an exception is its own cause. last() picks the deepest one reached.
        val root = generateSequence(t) { it.cause?.takeIf { c -> c !== it } }.take(7).last()
        // The message is cut to 120 characters, and null becomes empty so the class name stands
        // alone. For example, a SocketTimeoutException with "connect timed out" yields
        // "SocketTimeoutException: connect timed out".
        val msg = root.message?.take(120).orEmpty()
        val cls = root::class.java.simpleName
        return if (msg.isBlank()) cls else "$cls: $msg"
    }

    /** 外网对照组：与本应用服务器无关的公共站点，按顺序探测，连上一个即止。 */
    private val probeHosts: List<Pair<String, Int>> = listOf(
        System.getProperty("app.fixed.ip", "223.5.5.5") to 443,
        "www.baidu.com" to 443,
    )

    /**
     * 直连服务器取 `/app.php?action=info`。
     * 状态行含 " 200" 时返回（响应体长度, ""）；否则返回（null, 截断到 60 字的状态行）；
     * 出错时返回（null, 错误文案）。
     */
    fun fetchServerInfo(): Pair<String?, String> = try {
        val factory = SSLContext.getDefault().socketFactory
        // Plain TCP connect first, so the target is the fixed address; if it throws, the catch
        // reports it and no TLS socket is made.
        val rawSock = Socket().apply { connect(InetSocketAddress(STEAM_HOST, 443), IO_TIMEOUT_MS) }
        
        (factory.createSocket(rawSock, DOMAIN_HOST, 443, true) as SSLSocket).use { it.run {
            val params = sslParameters
            // SNI is set explicitly so the server chooses the certificate for DOMAIN_HOST even
            // though the socket targets an address. The parameters are written back through the
            // setter so the change takes effect.
            params.serverNames = listOf(SNIHostName(DOMAIN_HOST))
            sslParameters = params
            // Set before startHandshake, so both the handshake and the response read are bounded
            // by the timeout.
            soTimeout = IO_TIMEOUT_MS
            startHandshake()
            // Connection: close makes the server end the stream after the response, which lets
            // readText below return instead of waiting for the read timeout.
            getOutputStream().let { it.write("GET /app.php?action=info HTTP/1.1\r\nHost: $DOMAIN_HOST\r\nUser-Agent: ExampleTunnel/2.2.2\r\nAccept: application/json\r\nConnection: close\r\n\r\n".toByteArray()); it.flush() }
            // Status line, headers and body arrive as one string.
            val body = getInputStream().bufferedReader().use { it.readText() }
            close()
            val line = body.lineSequence().firstOrNull().orEmpty()
            // Success is a substring match on the first line, so "HTTP/1.1 200 OK" passes and
            // returns the character count after the first blank line ("" gives 0). Any other first
            // line, such as "HTTP/1.1 503 Service Unavailable", returns null with at most 60
            // characters.
            if (line.indexOf(" 200") >= 0) body.substringAfter("\r\n\r\n", "").length.toString() to ""
            else null to line.take(60)
        } }
    } catch (e: Throwable) {
        // A failure in connect, handshake or read becomes (null, error line), and runChecks treats
        // null as failure.
        null to describeError(e)
    }

    /**
     * Looks only at the active network. A missing ConnectivityManager, no active network, or
     * unreadable capabilities each return false with their own message before transports are read.
     */
    @JvmStatic fun networkStatus(context: Context): Pair<Boolean, String> {
        val cm = context.getSystemService(ConnectivityManager::class.java)
            ?: return false to "无法读取网络状态"
        val net = cm.activeNetwork
            ?: return false to "没有活动的网络连接"
        val caps = cm.getNetworkCapabilities(net)
            ?: return false to "网络状态不可读"
        // The first match wins, so a network reporting both Wi-Fi and VPN is labelled Wi-Fi.
        val type = when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wi-Fi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "移动数据"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "有线"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "VPN"
            else -> "其他"
        }
        // The returned flag is a capability the system reports, not a connection test. Reaching
        // the server is checked by later rows.
        val internet = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val summary = buildString {
            append(type)
            append(if (internet) " · 可访问互联网" else " · 无法访问互联网")
        }
        return internet to summary
    }

    /* ---- Individual checks ---- */

    /** TCP 三次握手能不能完成，以及花多久（毫秒）。 */
    @JvmStatic fun tcpPing(port: Int, timeoutMs: Int, host: String): Pair<Boolean, String> {
        // The timer starts before the socket is created, so the figure covers setup plus the TCP
        // handshake. It is returned as bare milliseconds, and callers append "ms".
        val start = System.currentTimeMillis()
        return try {
            val sock = Socket()
            sock.use { s ->
                s.connect(InetSocketAddress(host, port), timeoutMs)
                // use closes the socket right after connect, and no data is sent.
                true to "${System.currentTimeMillis() - start}"
            }
        } catch (t: Throwable) {
            false to describeError(t)
        }
    }

    /** TLS 握手测试：返回 TLS 版本 + 证书 CN。本检查不校验 CN，只上报握手到了什么。 */
    private fun tlsHandshakeCheck(): Pair<Boolean, String> = try {
        val factory = SSLContext.getDefault().socketFactory
        // Same fixed-address plus SNI setup as fetchServerInfo, but with 10 s timeouts and no
        // request. Success only needs startHandshake to finish under the default SSLContext.
        val rawSock = Socket().apply { connect(InetSocketAddress(STEAM_HOST, 443), 10_000) }
        
        (factory.createSocket(rawSock, DOMAIN_HOST, 443, true) as SSLSocket).use { it.run {
            val params = sslParameters
            params.serverNames = listOf(SNIHostName(DOMAIN_HOST))
            sslParameters = params
            soTimeout = 10_000
            startHandshake()
            // Only the leaf certificate is read. For example, "CN=api.example,O=Org" becomes
            // "api.example,O=Org", cut to 40 characters, and a missing or non-X.509 certificate
            // shows "?".
            val cert = session.peerCertificates.firstOrNull()
            val cn = (cert as? X509Certificate)?.subjectX500Principal?.name
                ?.replace("CN=", "")
                ?.take(40)
                ?: "?"
            val protocol = session.protocol
            close()
            true to "$protocol · $cn"
        } }
    } catch (t: Throwable) {
        false to describeError(t)
    }

    /**
     * 本机有没有活动的 VPN 接口。安卓通过 [NetworkCapabilities.TRANSPORT_VPN]
     * 暴露，获取不到"它是谁装的"。读不到网络服务或查询出错时返回 false。
     */
    @JvmStatic fun hasVpnTransport(ctx: Context): Boolean {
        // Any exception inside becomes false. The return on a missing ConnectivityManager exits
        // the whole function directly.
        return runCatching {
            val cm = ctx.getSystemService(ConnectivityManager::class.java) ?: return false
            // Scans every network the system lists, not only the active one, so a VPN that is up
            // but not default still counts.
            cm.allNetworks.any { net ->
                cm.getNetworkCapabilities(net)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
            }
        }.getOrDefault(false)
    }

    /* ---- Orchestration ---- */

    /** 把某一项标成 Run，并推送一次列表快照。 */
    private fun MutableList<DiagnoseFragment>.markStepRunning(onUpdate: (List<DiagnoseFragment>) -> Unit, idx: Int) {
        // Replaces the element with a copy and publishes. toList gives onUpdate a new list, so
        // later writes to checks don't alter snapshots already sent.
        this[idx] = this[idx].copy(status = CheckStatus.Run)
        onUpdate(toList())
    }

    private fun MutableList<DiagnoseFragment>.updateStep(
        onUpdate: (List<DiagnoseFragment>) -> Unit,
        idx: Int,
        status: CheckStatus,
        detail: String = this[idx].detail,
        hint: String = this[idx].hint,
    ) {
        // An omitted detail or hint keeps the row's current text.
        this[idx] = this[idx].copy(status = status, detail = detail, hint = hint)
        onUpdate(toList())
    }

    /** 设置状态和详情，并清空提示。 */
    private fun MutableList<DiagnoseFragment>.setStepStatus(onUpdate: (List<DiagnoseFragment>) -> Unit, idx: Int, status: CheckStatus, detail: String) {
        // Passing "" clears any hint left from an earlier state of the row.
        this.updateStep(onUpdate, idx, status, detail, "")
    }

    /**
     * 顶层编排：按序跑完 13 项检查，每次变化都通过 onUpdate 推送列表快照。
     * 每项真正的 IO 都在 Dispatchers.IO 上执行。
     */
    suspend fun runChecks(
        context: Context,
        onUpdate: (List<DiagnoseFragment>) -> Unit,
    ) {
        // Rows are addressed below by index 0 to 12, so reordering or inserting entries here means
        // updating every index.
        val checks = mutableListOf(
            DiagnoseFragment("残留隧道"),
            DiagnoseFragment("系统环境"),
            DiagnoseFragment("网络状态"),
            DiagnoseFragment("域名解析"),
            DiagnoseFragment("外网连通（对照组）"),
            DiagnoseFragment("连接源站 443"),
            DiagnoseFragment("TLS 握手"),
            DiagnoseFragment("HTTP 取数据"),
            DiagnoseFragment("连接 CDN 443"),
            DiagnoseFragment("通道配置"),
            DiagnoseFragment("服务端控制面"),
            DiagnoseFragment("隧道授权"),
            DiagnoseFragment("更新通道")
        )

        // 01 残留隧道 ---------------------------------------------------
        checks.markStepRunning(onUpdate, 0)
        // Kept for row 06, where an active VPN is offered as the cause of an origin connect
        // failure.
        val vpnBias = withContext(Dispatchers.IO) { hasVpnTransport(context) }
        if (vpnBias) {
            checks.updateStep(
                onUpdate,
                0,
                CheckStatus.Fail,
                detail = "检测到本机有一条隧道处于活动状态",
                hint = "如果它不是本应用建立的，或者本应用显示「未连接」" +
                    "—— 那它很可能是一条僵尸隧道：对端已经没了，但系统还在把全部流量" +
                    "往里送，于是连任何服务器都会超时。请到系统「设置 → VPN」里把它断开，" +
                    "或点下方「强制清理本应用的隧道」后重新检测。",
            )
        } else {
            checks.setStepStatus(onUpdate, 0, CheckStatus.Ok, "没有残留隧道")
        }

        // 02 系统环境 ---------------------------------------------------
        checks.setStepStatus(
            onUpdate,
            1,
            CheckStatus.Ok,
            "Android ${Build.VERSION.RELEASE}（API ${Build.VERSION.SDK_INT}）· ${Build.BRAND} ${Build.MODEL}",
        )

        // 03 网络状态 ---------------------------------------------------
        checks.markStepRunning(onUpdate, 2)
        // Only displayed; later rows still run when there is no network.
        val (networkOk, networkSummary) = withContext(Dispatchers.IO) { networkStatus(context) }
        checks.updateStep(
            onUpdate,
            2,
            if (networkOk) CheckStatus.Ok else CheckStatus.Fail,
            detail = networkSummary,
            hint = if (!networkOk) "请先连接 Wi-Fi 或移动数据" else "",
        )

        // 04 域名解析 ---------------------------------------------------
        checks.markStepRunning(onUpdate, 3)
        val hosts = withContext(Dispatchers.IO) {
            // A lookup error becomes null and then an empty list. The filter keeps dotted
            // addresses only, so an answer that is purely IPv6 counts as unresolved.
            runCatching { InetAddress.getAllByName(DOMAIN_HOST).mapNotNull { it.hostAddress } }.getOrNull()
        }?.filter { it.contains('.') } ?: emptyList()
        if (hosts.isEmpty()) {
            checks.updateStep(
                onUpdate,
                3,
                CheckStatus.Fail,
                detail = "解析不到 $DOMAIN_HOST",
                hint = "运营商 DNS 可能有问题。试着切换网络，" +
                    "或关闭手机的「私人 DNS」后重试",
            )
        } else {
            val shown = hosts.take(3).joinToString(", ")
            checks.setStepStatus(onUpdate, 3, CheckStatus.Ok, shown)
        }

        // 05 外网连通 ---------------------------------------------------
        checks.markStepRunning(onUpdate, 4)
        // Hosts are tried in order until one connects. lastFailTarget ends up holding either the
        // success text "host:port · Nms" or the last host's error, and that becomes row 05's
        // detail.
        var anyReach = false
        var lastFailTarget = ""
        for ((h, p) in probeHosts) {
            val (tcpOk, scrap) = withContext(Dispatchers.IO) { tcpPing(p, IO_TIMEOUT_MS, h) }
            if (tcpOk) {
                anyReach = true
                lastFailTarget = "$h:$p · ${scrap}ms"
                break
            } else {
                lastFailTarget = "$h:$p → $scrap"
            }
        }
        checks.updateStep(
            onUpdate,
            4,
            if (anyReach) CheckStatus.Ok else CheckStatus.Fail,
            detail = lastFailTarget,
            hint = if (anyReach) "" else {
                "连一个完全无关的公共站点都连不上 —— 说明是**这个应用**上不了网，" +
                    "而不是我们的服务器有问题。请到手机「设置 → 应用管理 → 示例隧道 → 联网控制」" +
                    "（不同品牌叫法略有不同，也可能在「流量管理」里）确认 Wi-Fi 和移动数据都是允许的。"
            },
        )

        // 06 连接源站 443 ----------------------------------------------
        checks.markStepRunning(onUpdate, 5)
        // TCP only, to the fixed address on 443. Row 04's DNS result plays no part.
        val (steamOk, steamDetail) = withContext(Dispatchers.IO) { tcpPing(443, IO_TIMEOUT_MS, STEAM_HOST) }
        checks.updateStep(
            onUpdate,
            5,
            if (steamOk) CheckStatus.Ok else CheckStatus.Fail,
            detail = if (steamOk) "$STEAM_HOST:443 · ${steamDetail}ms" else steamDetail,
            hint = if (steamOk) "" else when {
                // Hint priority: a failed public-site check first, then a lingering VPN from row
                // 01, otherwise the problem is narrowed to this server.
                !anyReach ->
                    "先解决上面第 05 项 —— 应用本身连不上网，这一项必然也失败"
                vpnBias ->
                    "第 01 项检测到残留隧道，它就是原因 —— 先清理再测"
                else ->
                    "别的网站能连、只有这台服务器连不上。切到移动数据再试一次，就能区分是网络问题还是设备问题"
            },
        )

        // Rows 07 and 08 need the origin TCP path, so they are set to Wait instead of being
        // attempted. Row 08 gets the same treatment when TLS fails.
        if (!steamOk) {
            checks.setStepStatus(onUpdate, 6, CheckStatus.Wait, "上一环未通过")
            checks.setStepStatus(onUpdate, 7, CheckStatus.Wait, "上一环未通过")
        } else {
            // 07 TLS 握手 ----------------------------------------------
            checks.markStepRunning(onUpdate, 6)
            val (tlsOk, tlsDetail) = withContext(Dispatchers.IO) { tlsHandshakeCheck() }
            checks.updateStep(
                onUpdate,
                6,
                if (tlsOk) CheckStatus.Ok else CheckStatus.Fail,
                detail = if (tlsOk) "SNI=$DOMAIN_HOST · $tlsDetail" else tlsDetail,
                hint = if (tlsOk) "" else "TLS 握手失败。上面 TCP 是通的，所以问题在证书或加密协商",
            )

            if (!tlsOk) {
                checks.setStepStatus(onUpdate, 7, CheckStatus.Wait, "上一环未通过")
            } else {
                // 08 HTTP 取数据 -----------------------------------------
                checks.markStepRunning(onUpdate, 7)
                val (httpResult, httpDetail) = withContext(Dispatchers.IO) { fetchServerInfo() }
                // Non-null means the status line matched " 200", and the value is the body length.
                if (httpResult != null) {
                    checks.setStepStatus(onUpdate, 7, CheckStatus.Ok, "HTTP 200 · $httpResult 字节")
                } else {
                    checks.updateStep(
                        onUpdate,
                        7,
                        CheckStatus.Fail,
                        detail = httpDetail,
                        hint = "TLS 通了但取不到数据，可能是服务器配置问题",
                    )
                }
            }
        }

        // 09 连接 CDN 443 -----------------------------------------------
        val cdnHost = hosts.firstOrNull()
        // Uses row 04's first address, and with none the row stays Wait. A failed connect here is
        // only Warn, unlike the origin check.
        if (cdnHost == null) {
            checks.setStepStatus(onUpdate, 8, CheckStatus.Wait, "无解析结果")
        } else {
            checks.markStepRunning(onUpdate, 8)
            val (cdnOk, cdnDetail) = withContext(Dispatchers.IO) { tcpPing(443, IO_TIMEOUT_MS, cdnHost) }
            checks.updateStep(
                onUpdate,
                8,
                if (cdnOk) CheckStatus.Ok else CheckStatus.Warn,
                detail = if (cdnOk) "$cdnHost:443 · ${cdnDetail}ms" else cdnDetail,
                hint = "",
            )
        }

        // 10 通道配置 ---------------------------------------------------
        val managerChecks = app.vpn.ApiClient(context.applicationContext).also {
            // Gets the same fixed-address property as STEAM_HOST. hostLabel is read after each
            // call below and shown as the actual channel.
            it.fallbackHost = System.getProperty("app.fixed.ip", "203.0.113.10")
        }
        checks.markStepRunning(onUpdate, 9)
        val (chanOk, chanDetail) = withContext(Dispatchers.IO) { managerChecks.probeChannels() }
        // The first value is a count, and anything above zero passes; for example, 3 shows "3 条通道
        // · …".
        if (chanOk > 0) {
            checks.setStepStatus(onUpdate, 9, CheckStatus.Ok, "$chanOk 条通道 · 实际通道：${managerChecks.hostLabel}")
        } else {
            checks.updateStep(onUpdate, 9, CheckStatus.Fail, detail = chanDetail, hint = "拿不到通道配置")
        }

        // 11 服务端控制面 -----------------------------------------------
        checks.markStepRunning(onUpdate, 10)
        val (info, controlErr) = withContext(Dispatchers.IO) { managerChecks.fetchControlInfo() }
        if (info != null) {
            checks.setStepStatus(onUpdate, 10, CheckStatus.Ok,
                "${if (info.serviceEnabled) "服务开启" else "服务已关闭"} · 最新 ${(info.latestName.ifBlank { "?" })} · 实际通道：${managerChecks.hostLabel}")
        } else {
            // Row 11 runs even when row 10 failed. A null error gives a Fail row with empty
            // detail.
            checks.setStepStatus(onUpdate, 10, CheckStatus.Fail, controlErr ?: "")
        }

        // 12 隧道授权 ---------------------------------------------------
        val hasAuth = withContext(Dispatchers.IO) { VpnService.prepare(context) == null }
        // VpnService.prepare returns null once VPN consent is granted. This row and row 13 skip
        // Run and report Warn, not Fail.
        checks.updateStep(onUpdate, 11,
            if (hasAuth) CheckStatus.Ok else CheckStatus.Warn,
            detail = if (hasAuth) "已授权" else "尚未授权",
            hint = if (hasAuth) "" else "点首页的连接按钮，系统会弹出隧道授权，点允许")

        // 13 更新通道 ---------------------------------------------------
        val hasInstall = withContext(Dispatchers.IO) { context.packageManager.canRequestPackageInstalls() }
        // canRequestPackageInstalls tells whether the user allowed this app to install packages.
        checks.setStepStatus(onUpdate, 12,
            if (hasInstall) CheckStatus.Ok else CheckStatus.Warn,
            if (hasInstall) "已获得「安装未知应用」权限" else "未获得「安装未知应用」权限")

        // Pushes the final state once more, so a listener that only uses the last call still sees
        // the full list.
        onUpdate(checks.toList())
    }
}
