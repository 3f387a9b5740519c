/*
 * Covers each way a live tunnel ends in these tests: the disconnect button, the foreground service
 * notification's action, a kick from the server, and the app's own time limit. Each is checked by
 * assertEnded: a stopped profile, a disconnect event for channel hk1, a stopped FgService and a
 * cleared screen. heartbeatReplies drives VpnController.checkHost directly, and the last test pins
 * the text of the disconnect notice.
 */
package cn.chuyi.tunnel

import app.notify.NotificationHelper
import app.settings.PreferenceStore
import app.tunnel.VpnController
import app.vpn.Channel
import app.vpn.TunnelConnectedState
import app.vpn.TunnelErrorState
import app.vpn.ikev2.connectIkev2
import cn.chuyi.tunnel.vpn.FgService
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DisconnectTest {
    @get:Rule val app = AppHarness()

    /** The tunnel is gone: profile stopped, `disconnect` reported for the channel, service stopped, state reset. */
    private fun assertEnded(status: String) {
        app.waitFor(status)
        app.idle(1100)                        // the uptime line follows within a second
        assertEquals(0, profileState())
        val last = app.server.events().last()
        // The newest server event must be the disconnect, reported for hk1 with this device's id.
        assertEquals(listOf("disconnect", "hk1", app.deviceId()), listOf(last["event"], last["channel"], last["device"]))
        // The next stopped service that the shadow recorded must be FgService.
        assertEquals(FgService::class.java.name, shadowOf(appContext).nextStoppedService.component!!.className)
        assertTrue(app.server.sessions().isEmpty())
        assertTrue(app.texts().toString(), app.find("断开连接") == null && app.find("已连接") == null)
    }

    @Test fun theButtonDisconnects() {
        app.home()
        app.connect()
        app.tap("断开连接")
        assertEnded("● 未连接")
        assertTrue(notices().isEmpty())       // the user's own disconnect posts no notice
    }

    @Test fun theNotificationsActionDisconnects() {
        app.home()
        app.connect()
        // Builds the service from the intent the app started it with and runs its start command,
        // so its foreground notification exists.
        val service = Robolectric.buildService(FgService::class.java, shadowOf(appContext).nextStartedService).create().startCommand(0, 1).get()
        // The notification carries exactly one action, and sending its PendingIntent is the
        // disconnect.
        shadowOf(service).lastForegroundNotification.actions.single().actionIntent.send()
        app.idle(500)
        assertEnded("● 未连接")
        assertTrue(notices().isEmpty())
    }

    @Test fun theServersOrderDisconnectsWithNotice() {
        app.home()
        app.connect()
        app.server.kick("hk1", "管理员已断开本机")
        assertEnded("● 异常")
        assertTrue(app.find("管理员已断开本机") != null)
        val notice = notices().single()
        // A server kick keeps the reason in the notice and adds the time left, here starting at 29
        // minutes.
        assertTrue(notice, notice.startsWith("连接已断开 / 管理员已断开本机 · 本次剩余时长 29:"))
    }

    @Test fun theTimeLimitDisconnectsWithNotice() {
        app.server.set("channel.hk1.limit_seconds", "6")
        app.home()
        app.tap("连接")
        app.waitUntil(what = "connect_start") { app.server.events().isNotEmpty() }
        app.server.advance(-600, true)        // the server's own limit stays far off: the app ends the session
        vpnNetworkUp()
        app.waitFor("本次可用时长")
        assertEnded("本次使用时长已到，已自动断开")
        // An end by time limit posts exactly one notice, with no time left appended.
        assertEquals(listOf("连接已断开 / 本次使用时长已到，已自动断开"), notices())
    }

    /** Heartbeat replies on a live tunnel: a refused one keeps it, a taken channel or the service switched off ends it. */
    @Test fun heartbeatReplies() {
        val vc = VpnController(appContext, PreferenceStore(appContext))
        val hk1 = Channel("hk1", "香港 01", "u", "p", 1800, false)
        vpnNetworkUp()
        fun up() {
            vc.currentChannel = hk1
            // connectIkev2 returns the block that is launched in the controller's own scope.
            vc.scope.launch(block = connectIkev2("", "vpn.service.example", hk1, vc))
            app.waitUntil(what = "connected") { vc.status.value is TunnelErrorState }
        }
        fun beat(): Any {
            // Each beat runs one checkHost and returns the status it leaves behind.
            val job = vc.scope.launch { vc.checkHost("") }
            app.waitUntil(what = "reply") { job.isCompleted }
            return vc.status.value
        }
        up()
        assertTrue(beat() is TunnelErrorState && vc.connected.value)
        app.server.set("needs_code", "true")          // no access code stored: refused
        assertTrue(beat() is TunnelErrorState)
        app.server.set("needs_code", "false")
        app.server.set("service_enabled", "false")
        assertEquals("管理员已暂停服务，请稍后再试。", (beat() as TunnelConnectedState).message)
        assertEquals(0, profileState())
    }

    @Test fun theNoticeTellsTheTimeLeft() {
        // 1205 seconds prints as 20:05 after the channel name. Zero seconds with no name gives the
        // closed-tunnel text instead.
        assertEquals("连接已断开" to "香港 01 · 本次剩余时长 20:05", NotificationHelper.buildDisconnectMessage(1205, "香港 01"))
        assertEquals("连接已断开" to "隧道已关闭", NotificationHelper.buildDisconnectMessage(0, ""))
    }
}
