/*
 * Follows a first start from the splash, through the terms gate, to home. It then restarts to
 * check that the stored agreement skips the gate.
 */
package cn.chuyi.tunnel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val app = AppHarness()

    /** First start: splash, then the terms gate named by the server; agreeing stores it and opens home. */
    @Test fun splashThenTermsThenHome() {
        app.server.set("network", "测试私域网")
        app.controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.idle(1400)
        // The splash is still up at 1.4 s and gone by 1.6 s.
        assertNotNull("splash during the first 1.5 s", app.find("正在加载"))
        app.idle(200)
        assertNull("splash gone after 1.5 s", app.find("正在加载"))
        app.waitFor("欢迎使用测试私域网")
        // Until the terms are agreed, the three tabs are not all on screen.
        assertFalse("no tabs before agreeing", app.texts().containsAll(listOf("连接", "通道", "设置")))

        app.click("同意并继续")
        assertTrue(app.prefs.getBoolean("terms_agreed", false))
        // The agreement time is stored as yyyy-MM-dd HH:mm.
        assertTrue(app.prefs.getString("terms_agreed_at", "")!!.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")))
        app.waitFor("未连接")
        val home = app.texts()
        assertEquals("header: the network name", "测试私域网", home.first())
        assertTrue(home.containsAll(listOf("连接", "通道", "设置")))
        assertNull(app.find("同意并继续"))
        app.waitFor("个采样 · 峰值 0 B/s")          // the server's traffic card, no live session

        // The next start goes straight home.
        app.controller.pause().stop().destroy()
        // The stored agreement alone lets this start reach home.
        app.launch(agreed = false)
        app.waitFor("未连接")
        assertNull(app.find("同意并继续"))
    }
}
