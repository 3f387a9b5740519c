package cn.chuyi.tunnel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StubServer
import java.net.InetSocketAddress
import java.net.Socket

@RunWith(RobolectricTestRunner::class)
class ServerGatesTest {
    @get:Rule val app = AppHarness()

    private fun absent(vararg texts: String) = texts.forEach { assertNull("\"$it\" should not show; ${app.texts()}", app.find(it)) }

    /** Announcement over forced update over maintenance over the optional update; each lifts on its re-check. */
    @Test fun gatesShowByPrecedenceAndLiftOnRecheck() {
        app.server.set("text.announcement", "今晚维护公告")
        app.server.set("min_code", "223")
        app.server.set("service_enabled", "false")
        app.launch()
        app.waitFor("今晚维护公告")
        absent("需要更新后才能继续使用", "服务暂时不可用", "稍后再说")

        app.server.set("text.announcement", "")
        app.click("重新检查")
        app.waitFor("需要更新后才能继续使用")
        app.waitFor("请更新到 2.2.3")
        absent("今晚维护公告", "服务暂时不可用", "稍后再说")

        app.server.set("min_code", "0")
        app.click("重新检查")
        app.waitFor("服务暂时不可用")
        app.waitFor("管理员已暂停服务")
        absent("需要更新后才能继续使用", "稍后再说")

        app.server.set("service_enabled", "true")
        app.click("重试")
        app.waitUntil(what = "maintenance lifted") { app.find("服务暂时不可用") == null }
        app.waitFor("稍后再说")
    }

    /** A newer latest_code: dialog and banner; dismissed, the offer stays away through the next fetches. */
    @Test fun optionalUpdateOfferedOnce() {
        app.launch()
        app.waitFor("稍后再说")
        app.waitFor("发现新版本 2.2.3")
        app.click("稍后再说")
        app.idle(16000)
        absent("稍后再说")
    }

    /** The notice card shows; the cloud popup shows until its button, then never again for that id. */
    @Test fun noticeCardAndPopupOncePerId() {
        app.launch()
        app.waitFor("本周日 02:00-04:00 例行维护")
        app.waitFor("新增日本线路")
        app.click("知道了")
        assertEquals("popup-2026-12", app.prefs.getString("shown_popup_id", null))
        absent("新增日本线路")
        app.idle(16000)
        absent("新增日本线路")

        app.server.set("popup.id", "popup-2027-01")
        app.server.set("popup.body", "新增美国线路")
        app.idle(16000)
        app.waitFor("新增美国线路")
    }

    /** Server down at start: the failure dialog; when it answers again the retry clears it and loads the channels. */
    @Test fun unreachableServerRetriesUntilItAnswers() {
        app.server.stop()
        // Keeps the port (connections are refused) once the stopped server has let it go.
        var hold = Socket()
        for (i in 1..100) {
            if (runCatching { hold.bind(InetSocketAddress("127.0.0.1", 443)) }.isSuccess) break
            hold.close(); hold = Socket(); Thread.sleep(50)
        }
        try {
            app.launch()
            app.waitFor("无法连接服务器")
        } finally {
            hold.close()
        }
        app.server = StubServer.start(443)
        // The 5 s retry, well before the 15 s poll.
        app.waitUntil(seconds = 6, what = "failure cleared") { app.find("无法连接服务器") == null }
        app.waitFor("香港 01")
    }

    /** A toast (here the refused access code) clears itself after 3.2 s. */
    @Test fun toastClearsAfter3200ms() {
        app.server.set("needs_code", "true")
        app.prefs.edit().putBoolean("terms_agreed", true).commit()
        app.controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.waitFor("卡密无效或已停用")
        app.idle(3000)
        assertNotNull(app.find("卡密无效或已停用"))
        app.idle(300)
        absent("卡密无效或已停用")
    }
}
