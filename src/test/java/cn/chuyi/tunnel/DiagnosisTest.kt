/*
 * Tests the connection self-check at three levels: through the UI from the startup failure dialog,
 * by calling NetworkProbe.runChecks directly with simulated network states, and by formatting a
 * fixed list with copyReport. The network helper rewrites what the shadow ConnectivityManager
 * reports, and row reads one result row back from the screen's text list. The checks form 13
 * numbered steps whose snapshots show each step running before its result. Steps behind a failed
 * layer are left waiting.
 */
package cn.chuyi.tunnel

import android.content.ClipboardManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.VpnManager
import android.net.VpnProfileState
import app.update.ui.CheckStatus
import app.update.ui.DiagnoseFragment
import app.update.ui.DiagnosticScreenKt
import app.update.ui.NetworkProbe
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class DiagnosisTest {
    @get:Rule val app = AppHarness()
    private val ctx get() = RuntimeEnvironment.getApplication()
    private val cm get() = ctx.getSystemService(ConnectivityManager::class.java)!!

    /** The system's part: a network, with internet unless told, of [transport] (a VPN one is added beside the default). */
    private fun network(transport: Int, internet: Boolean = true) {
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(transport)
        if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // A VPN transport gets its own network (id 77) registered beside the default, while any
        // other transport rewrites the capabilities of the current active network.
        val net = if (transport == NetworkCapabilities.TRANSPORT_VPN) ShadowNetwork.newInstance(77).also {
            shadowOf(cm).addNetwork(it, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED))
        } else cm.activeNetwork
        shadowOf(cm).setNetworkCapabilities(net, caps)
    }

    /** The texts of the result row titled [title]: detail, hint (if any) and status label. */
    private fun row(title: String): List<String> {
        val t = app.texts()
        val i = t.indexOf(title)
        assertTrue("no row $title in $t", i >= 0)
        // A row's texts run until the next row's two-digit step number or the footer line starting
        // with ©. A row with no detail therefore returns only its status label.
        return t.drop(i + 1).takeWhile { !it.matches(Regex("\\d\\d")) && !it.startsWith("©") }
    }

    @Test fun selfCheckFromTheFailureDialogRunsEveryStepCleansAndCopies() {
        network(NetworkCapabilities.TRANSPORT_WIFI)
        app.server.stop()
        app.launch()
        // With the server stopped, the launch ends at the connection failure dialog.
        app.waitFor("无法连接服务器")
        app.server = StubServer.start(443) // the server is back: the dialog's 连接自检 opens the page and runs the checks
        app.click("连接自检")
        app.waitFor("未获得「安装未知应用」权限") // step 13 has its result: the run is over
        app.click("知道了"); app.click("稍后再说") // the popup and update dialog that the reloaded configuration brings
        // A passing row gives its detail, then its status label; a row without a hint has no
        // middle entry.
        assertEquals(listOf("没有残留隧道", "通过"), row("残留隧道"))
        assertEquals(listOf("Wi-Fi · 可访问互联网", "通过"), row("网络状态"))
        assertEquals(listOf("127.0.0.1", "通过"), row("域名解析"))
        assertTrue(row("TLS 握手").toString(), row("TLS 握手")[0].startsWith("SNI=api.tunnel.example · TLS"))
        assertTrue(row("HTTP 取数据").toString(), row("HTTP 取数据")[0].matches(Regex("HTTP 200 · [1-9]\\d* 字节")))
        assertEquals(listOf("3 条通道 · 实际通道：域名", "通过"), row("通道配置"))
        assertEquals(listOf("服务开启 · 最新 2.2.3 · 实际通道：域名", "通过"), row("服务端控制面"))
        // 隧道授权 ends in 注意 here, and only its label is checked.
        assertEquals("注意", row("隧道授权").last())

        // 开始检测 again while the server is slow to answer: step 08 shows running, the later ones wait.
        synchronized(app.server) {
            app.click("开始检测")
            // While running, step 08 shows only "…", and 服务端控制面 shows only "—" while waiting, so
            // neither has a detail yet.
            app.waitUntil(5, "step 08 running") { row("HTTP 取数据") == listOf("…") && row("服务端控制面") == listOf("—") }
            assertTrue(app.find("检测中…") != null && app.find("复制诊断结果") == null)
        }
        app.waitFor("开始检测")
        assertEquals("通过", row("HTTP 取数据").last())

        // 强制清理本应用的隧道: the app's profile is stopped and removed, and the disconnect is reported.
        val vpn = ctx.getSystemService(VpnManager::class.java)!!
        // Starts the provisioned profile so the clean-up has an active session to stop.
        vpn.startProvisionedVpnProfileSession()
        app.click("强制清理本应用的隧道")
        app.waitUntil(what = "disconnect reported") { app.server.events().any { it["event"] == "disconnect" } }
        assertEquals(VpnProfileState.STATE_DISCONNECTED, vpn.provisionedVpnProfileState!!.state)

        app.click("复制诊断结果")
        app.waitFor("已复制到剪贴板")
        // The report is read back from the first item of the primary clip.
        val report = ctx.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(report, report.startsWith("示例加速器 连接自检\n") && "08 HTTP 取数据  [通过]\n" in report
            && "10 通道配置  [通过]\n     3 条通道 · 实际通道：域名\n" in report)
    }

    @Test fun failingStepsCarryTheirDetailAndHintAndLaterLayersWait() {
        app.server.stop()
        network(NetworkCapabilities.TRANSPORT_CELLULAR, internet = false)
        network(NetworkCapabilities.TRANSPORT_VPN)
        val snapshots = ArrayList<List<DiagnoseFragment>>()
        // The callback receives the whole step list each time it changes, and the last snapshot is
        // the final result.
        runBlocking { NetworkProbe.runChecks(ctx) { snapshots.add(it) } }
        val r = snapshots.last()
        assertEquals(13, r.size)
        assertEquals(CheckStatus.Fail, r[0].status)
        // With a VPN network present, step 01 fails and its hint points to the force-clean button.
        assertTrue(r[0].hint, "强制清理本应用的隧道" in r[0].hint)
        assertEquals(listOf(CheckStatus.Fail, "移动数据 · 无法访问互联网", "请先连接 Wi-Fi 或移动数据"), listOf(r[2].status, r[2].detail, r[2].hint))
        assertTrue(r[4].detail, r[4].status == CheckStatus.Fail && r[4].detail.startsWith("www.baidu.com:443 → ") && "联网控制" in r[4].hint)
        assertTrue(r[5].detail, r[5].status == CheckStatus.Fail && "Connect" in r[5].detail && r[5].hint.startsWith("先解决上面第 05 项"))
        // Steps 07 and 08 sit behind the failed step 06 and stay at Wait, with a fixed detail and
        // no hint.
        for (i in 6..7) assertEquals(listOf(CheckStatus.Wait, "上一环未通过", ""), listOf(r[i].status, r[i].detail, r[i].hint))
        assertEquals(CheckStatus.Warn, r[8].status)
        assertEquals(listOf(CheckStatus.Fail, "拿不到通道配置"), listOf(r[9].status, r[9].hint))
        assertTrue(r[10].detail, r[10].status == CheckStatus.Fail && r[10].detail.isNotBlank())
        // Steps run one at a time, in order: a step is marked running before its result, and only after the step before.
        val firstSeen = (0..12).map { i -> snapshots.indexOfFirst { it[i].status != CheckStatus.Wait }.let { if (it < 0) Int.MAX_VALUE else it } }
        assertEquals(CheckStatus.Run, snapshots[firstSeen[5]][5].status)
        // After dropping the steps that never started, the indices must rise strictly. For
        // example, step 09 must first change in a later snapshot than step 06.
        assertTrue(firstSeen.toString(), firstSeen.filter { it != Int.MAX_VALUE }.zipWithNext().all { (a, b) -> a < b })
    }

    @Test fun theCopiedReportListsEachStepWithItsStatusDetailAndHint() {
        val copied = h0.b_2.p(false)
        DiagnosticScreenKt.copyReport(ctx, listOf(
            DiagnoseFragment("残留隧道", CheckStatus.Ok, "没有残留隧道"),
            DiagnoseFragment("网络状态", CheckStatus.Fail, "没有活动的网络连接", "请先连接 Wi-Fi 或移动数据"),
            DiagnoseFragment("TLS 握手", CheckStatus.Wait, "上一环未通过"),
            DiagnoseFragment("连接 CDN 443", CheckStatus.Warn, "超时"),
            DiagnoseFragment("通道配置", CheckStatus.Run),
        ), copied)
        val report = ctx.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        // Only the title line and the start of the time line are pinned here. The full comparison
        // below starts after the first "(35)\n", so the lines between are left unchecked.
        assertTrue(report, report.startsWith("示例加速器 连接自检\n时间："))
        // Each step prints as a two-digit number, its title and a bracketed label (Ok 通过, Fail 失败,
        // Wait 未测, Warn 注意, Run 进行中). Its detail follows, indented five spaces, then its hint
        // after "→ ". A running step with no detail prints only its title line.
        assertEquals("─".repeat(40) + "\n" +
            "01 残留隧道  [通过]\n     没有残留隧道\n" +
            "02 网络状态  [失败]\n     没有活动的网络连接\n     → 请先连接 Wi-Fi 或移动数据\n" +
            "03 TLS 握手  [未测]\n     上一环未通过\n" +
            "04 连接 CDN 443  [注意]\n     超时\n" +
            "05 通道配置  [进行中]\n", report.substringAfter("(35)\n"))
        assertEquals(true, copied.value)
    }
}
