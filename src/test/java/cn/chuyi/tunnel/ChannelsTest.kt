package cn.chuyi.tunnel

import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/** The access code's channels with their live state, manual and automatic pick, a refused code. */
@RunWith(RobolectricTestRunner::class)
class ChannelsTest {
    @get:Rule val app = AppHarness()

    private fun views(): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) { out.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(app.activity.window.decorView)
        return out
    }

    /** The shown text view whose text is exactly [text] (the tab labels also occur inside longer texts). */
    private fun exact(text: String): TextView? = views().filterIsInstance<TextView>().lastOrNull { it.isShown && it.text.toString() == text }

    private fun tap(text: String) {
        app.waitUntil(what = "\"$text\" shown") { exact(text) != null }
        var v: View? = exact(text)
        while (v != null && !v.isClickable) v = v.parent as? View
        v?.performClick()
        app.idle(100)
    }

    /** Another device takes [channel] on the server, as its own app's connect_start does. */
    private fun otherDeviceHolds(channel: String) {
        val url = URL("${app.server.baseUrl()}/api?action=report&event=connect_start&device=other-phone-$channel&channel=$channel")
        url.openStream().use { it.readBytes() }
    }

    private fun quietServer() {
        app.server.set("popup.id", "")
        app.server.set("latest_code", "0")
    }

    @Test fun channelTabShowsLiveStatesAndPickingIsSaved() {
        quietServer()
        otherDeviceHolds("jp1")
        app.launch()
        app.waitFor("当前通道")
        tap("通道")
        // No saved code: every channel, the busy one counted out and counting down to its release.
        app.waitFor("2 可用 / 3 条")
        assertTrue(app.texts().containsAll(listOf("香港 01 · 当前", "日本 01", "测试通道", "占用中")))
        assertTrue(app.texts().toString(), app.texts().any { it.contains("单次 30 分钟 · 29:") && it.endsWith("后释放") })
        tap("日本 01")
        assertEquals("hk1", app.prefs.getString("channel", ""))
        tap("测试通道")
        app.waitFor("测试通道 · 当前")
        assertEquals("test1", app.prefs.getString("channel", ""))
        assertTrue(app.prefs.getBoolean("manual_channel_pick", false))
        // The saved pick becomes busy: the 连接 tab's card says so after the next status poll.
        otherDeviceHolds("test1")
        tap("连接")
        app.waitUntil(what = "the card shows the pick busy") { app.texts().any { it.contains("测试通道 · 不可用") } }
        assertTrue(app.texts().contains("占用中"))
        // The main button now offers another channel instead of connecting: it opens the 通道 tab.
        tap("换一条通道")
        app.waitFor("刷新通道状态")
        // Refresh reloads the list and the states at once; a pick no longer offered falls back to the first.
        app.server.set("channels", "hk1,jp1")
        tap("刷新通道状态")
        app.waitFor("1 可用 / 2 条")
        app.waitFor("香港 01 · 当前")
        assertEquals("hk1", app.prefs.getString("channel", ""))
        // Settings: automatic pick again drops the manual pick.
        app.prefs.edit().putString("terms_agreed_at", "2026-12-01 09:30").commit()   // the app stores it as text
        tap("设置")
        app.waitFor("已手动选过通道")
        var row: View? = exact("自动分配通道")
        while (row != null && (row !is ViewGroup || views().none { it is Switch && isIn(it, row) })) row = row.parent as? View
        views().filterIsInstance<Switch>().first { isIn(it, row!!) }.performClick()
        app.idle(300)
        assertFalse(app.prefs.getBoolean("manual_channel_pick", true))
        assertEquals("", app.prefs.getString("channel", "x"))
    }

    private fun isIn(v: View, group: View): Boolean {
        var p: View? = v
        while (p != null) { if (p === group) return true; p = p.parent as? View }
        return false
    }

    @Test fun aRefusedCodeShowsTheServersErrorAndAGrantedCodeLimitsTheList() {
        quietServer()
        app.prefs.edit().putString("access_code", "NO-SUCH-CODE").putString("channel", "hk1").commit()
        app.launch()
        tap("通道")
        app.waitFor("卡密无效或已停用")
        assertTrue(app.texts().contains("0 可用 / 0 条"))
        // A code that grants one channel: the list holds it alone and the saved pick moves to it.
        app.prefs.edit().putString("access_code", "TEST-5MIN").commit()
        tap("刷新通道状态")
        app.waitFor("测试通道 · 当前")
        assertFalse(app.texts().toString(), app.texts().any { it.startsWith("香港 01") || it.contains("卡密无效") })
        assertEquals("test1", app.prefs.getString("channel", ""))
    }
}
