package cn.chuyi.tunnel

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import app.tunnel.UpdateInstaller
import app.tunnel.UpdateState
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StubServer
import java.time.Duration

/** Test helper: the API stand-in on this machine, MainActivity as a user starts it, and the screen's views. */
class AppHarness : ExternalResource() {
    lateinit var server: StubServer
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
    val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)

    override fun before() {
        // What a fresh app process starts with: Robolectric keeps one process for all tests.
        UpdateInstaller.monitoring = false
        UpdateInstaller.downloadId = -1
        @Suppress("UNCHECKED_CAST") (UpdateInstaller.state as w4.a0_2<Any?>).i(UpdateState.Idle)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(false)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        server = StubServer.start(443)
    }

    override fun after() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        UpdateInstaller.monitoring = false
        server.stop()
    }

    /** Starts the app; with [agreed] the terms were accepted on an earlier start. */
    fun launch(agreed: Boolean = true): MainActivity {
        if (agreed) prefs.edit().putBoolean("terms_agreed", true).putString("terms_agreed_at", "2026-12-01 09:30").commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(1600)
        return activity
    }

    /** Lets [ms] of app time pass, and the app's network threads answer meanwhile. */
    fun idle(ms: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        do {
            looper.idleFor(Duration.ofMillis(minOf(left, 100)))
            Thread.sleep(10)
            left -= 100
        } while (left > 0)
        looper.idle()
    }

    /** Waits (app and real time) until [text] shows, or fails. */
    fun waitFor(text: String, seconds: Int = 15): TextView {
        repeat(seconds * 20) {
            find(text)?.let { return it }
            idle(50)
            Thread.sleep(40)
        }
        throw AssertionError("\"$text\" never showed; the screen: ${texts()}")
    }

    fun waitUntil(seconds: Int = 15, what: String = "condition", check: () -> Boolean) {
        repeat(seconds * 20) {
            if (check()) return
            idle(50)
            Thread.sleep(40)
        }
        throw AssertionError("$what never held; the screen: ${texts()}")
    }

    fun texts(): List<String> = views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.filter { it.isNotBlank() }

    fun find(text: String): TextView? = views().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString().contains(text) }

    /** Clicks the nearest clickable view around [text]. */
    fun click(text: String) {
        var v: View? = waitFor(text)
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: throw AssertionError("\"$text\" is not clickable")).performClick()
        idle(100)
    }

    private fun views(): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
