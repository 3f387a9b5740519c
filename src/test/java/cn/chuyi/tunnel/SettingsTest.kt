/*
 * Drives the Settings tab: the auto-prepare and auto-pick switches, refetching the server
 * configuration, the terms page, and resetting the device id. The tests check the stored
 * preferences and the connect_start events the server records. tap and switchBeside find views by
 * walking the real view tree from the activity's decor view, since several texts appear on more
 * than one view.
 */
package cn.chuyi.tunnel

import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import app.settings.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val app = AppHarness()

    /**
     * Depth-first list of a view followed by all of its descendants.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Taps the view whose text is exactly [text] (the tabs and the connect button share words with other rows). */
    private fun tap(text: String, first: Boolean = false) {
        app.waitFor(text)
        val all = views(app.activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown && it.text.toString() == text }
        // When several shown views carry the same text, the last is taken unless first is set.
        var v: View? = if (first) all.first() else all.last()
        // The matching text view may not be clickable itself, so the nearest clickable ancestor
        // gets the click.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick(); app.idle(100)
    }

    private fun switchBeside(title: String): Switch {
        var v: View? = app.waitFor(title)
        while (v != null) {
            // Ancestors are searched from the title outward, so the Switch returned is the one in
            // the smallest enclosing group.
            if (v is ViewGroup) views(v).filterIsInstance<Switch>().firstOrNull()?.let { return it }
            v = v.parent as? View
        }
        throw AssertionError("no switch beside $title")
    }

    /** Opens the app (terms accepted on 2026-12-01 09:30, popup seen, no update offered) on the Settings tab. */
    private fun openSettings() {
        app.prefs.edit().putString("shown_popup_id", "popup-2026-12").commit()
        app.server.set("latest_code", "0")
        app.launch()
        tap("设置")
    }

    private fun connectStarts() = app.server.events().filter { it["event"] == "connect_start" }

    @Test fun autoPrepareIsKeptAndConnectsOnTheNextStart() {
        openSettings()
        app.idle(1000)
        // After a second of idle with auto-prepare off, the server has seen no connect.
        assertTrue("off by default: a start does not connect", connectStarts().isEmpty())
        switchBeside("开机自动准备").performClick(); app.idle(200)
        app.waitFor("已开启")
        assertTrue(switchBeside("开机自动准备").isChecked)
        assertEquals(true, app.prefs.getBoolean("auto_connect", false))
        // Destroys the activity so the next launch is a fresh start that reads the stored flag.
        app.controller.pause().stop().destroy()
        app.launch()
        app.waitUntil(what = "a connect on start") { connectStarts().size == 1 }
        app.waitFor("连接中")
        app.idle(3000)
        // After three more seconds there is still only one connect_start.
        assertEquals("only once per start", 1, connectStarts().size)
    }

    @Test fun autoPickSwitchUndoesAHandPickAndTheNextConnectPicksItself() {
        openSettings()
        assertTrue(switchBeside("自动分配通道").isChecked)
        tap("通道"); app.click("日本 01"); tap("设置")
        app.waitFor("已手动选过通道")
        // A manual pick in the channel list turns the auto-pick switch off.
        assertFalse(switchBeside("自动分配通道").isChecked)
        switchBeside("自动分配通道").performClick(); app.idle(200)
        assertTrue(switchBeside("自动分配通道").isChecked)
        assertEquals(false, app.prefs.getBoolean("manual_channel_pick", true))
        // The last 连接 on screen is tapped first, then the first one, which starts the connect.
        tap("连接"); tap("连接", first = true)
        app.waitUntil(what = "connect_start") { connectStarts().isNotEmpty() }
        // With auto-pick back on, the connect goes to hk1 rather than the hand-picked 日本 01.
        assertEquals("hk1", connectStarts()[0]["channel"])
    }

    @Test fun refetchShowsTheServersNewConfiguration() {
        openSettings()
        app.server.set("network", "新的网络名")
        app.click("重新拉取服务端配置")
        app.waitFor("新的网络名")
        // not connected, 服务端 and 连接时速 read the time the server check took
        val t = app.texts()
        // The time sits in the text right after this label.
        val ms = t[t.indexOf("与服务端连接通讯成功") + 1]
        assertTrue(ms, Regex("[1-9][0-9]* ms").matches(ms))
        // The same value appears two texts after 连接时速.
        assertEquals(ms, t[t.indexOf("连接时速") + 2])
    }

    @Test fun termsDetailShowsTheDateAgreedAndTheFooterEndsThePage() {
        openSettings()
        app.waitFor("本应用仅供个人合法用途使用")
        app.waitFor("您已于 2026-12-01 09:30 同意，点击可随时查看")
        app.click("用户服务协议")
        app.waitFor("示例系统私域网络 服务条款")
        app.waitFor("您已于 2026-12-01 09:30 同意本条款")
        app.click("返回")
        app.waitFor("重置本机身份")
    }

    @Test fun resettingTheIdentityShowsANewDeviceIdWhichTheNextConnectUses() {
        openSettings()
        val old = app.prefs.getString("device_id", "")!!
        app.waitFor(old)
        app.click("重置本机身份")
        app.waitFor("已重置本机身份，下次连接会重新分配地址")
        val now = app.prefs.getString("device_id", "")!!
        assertNotEquals(old, now)
        app.waitFor(now)
        // The old id no longer appears anywhere on screen.
        assertNull(app.find(old))
        tap("连接"); tap("连接", first = true)
        app.waitUntil(what = "connect_start") { connectStarts().isNotEmpty() }
        // The next connect reports the new id to the server.
        assertEquals(now, connectStarts()[0]["device"])
    }

    @Test fun theDeviceIdIsMadeOnceAndKept() {
        val store = PreferenceStore(RuntimeEnvironment.getApplication())
        val id = store.deviceId()
        // A second store over the same preferences returns the same id, so the id is kept after
        // the first call.
        assertEquals(id, PreferenceStore(RuntimeEnvironment.getApplication()).deviceId())
        store.resetDeviceId()
        assertNotEquals(id, store.deviceId())
    }
}
