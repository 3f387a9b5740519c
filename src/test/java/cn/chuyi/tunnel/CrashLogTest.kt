/*
 * Checks the crash log end to end: a real thread dying in the running app, then a CrashLogHandler
 * driven directly with made-up exceptions against crash.log in the app's files directory. Entries
 * are appended in a fixed layout, and the file is cut back to its newest lines once it grows too
 * long. The previous handler still gets every crash, even when the write fails.
 */
package cn.chuyi.tunnel

import app.vpn.ui.CrashLogHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CrashLogTest {
    @get:Rule val app = AppHarness()

    private val chuyi get() = RuntimeEnvironment.getApplication() as ChuyiApp
    private val log get() = File(chuyi.filesDir, "crash.log")

    /**
     * A single stack frame keeps each logged entry at exactly five lines, so the line counts below
     * come out exact.
     */
    private fun boom(msg: String) = RuntimeException(msg).apply { stackTrace = arrayOf(StackTraceElement("a.B", "c", "B.java", 1)) }

    @Test fun aThreadThatDiesWhileTheAppRunsIsWrittenToCrashLog() {
        app.launch()
        app.waitFor("示例系统私域网络")
        val t = Thread({ throw IllegalStateException("worker gave up") }, "sync-worker")
        t.start(); t.join()
        val text = log.readText()
        // An entry is a blank line, a header with the local time and thread name, a device and
        // Android line, the exception's string form, then tab-indented frames.
        assertTrue(text, Regex("\n=== \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d  sync-worker ===\ndevice=.* .*  android=.+\\(API \\d+\\)\n" +
                "java.lang.IllegalStateException: worker gave up\n\tat ").containsMatchIn(text))
    }

    @Test fun entriesAreAppendedAndTheLogIsCutToTheNewest300LinesOncePast400() {
        val passedOn = ArrayList<Pair<Thread, Throwable>>()
        val handler = CrashLogHandler(chuyi) { th, e -> passedOn.add(th to e) }
        log.writeText((1..390).joinToString("") { "old $it\n" })
        val first = boom("first")
        handler.uncaughtException(Thread.currentThread(), first)
        handler.uncaughtException(Thread.currentThread(), boom("second"))
        // Each entry is 5 lines (blank, header, device, message, one frame): 400 lines are kept whole.
        val at400 = log.readLines()
        assertEquals(400, at400.size)
        assertEquals("old 1", at400[0])
        handler.uncaughtException(Thread.currentThread(), boom("third"))
        val cut = log.readLines()
        // The third entry brings the file to 405 lines, and keeping the newest 300 drops the first
        // 105. So cut[295..299] is the new entry, and cut[298] is its message line.
        assertEquals(300, cut.size)
        assertEquals(at400.drop(105) + cut.takeLast(5), cut)
        assertEquals("java.lang.RuntimeException: third", cut[298])
        assertEquals(3, passedOn.size)
        assertSame(first, passedOn[0].second)
        assertSame(Thread.currentThread(), passedOn[0].first)
    }

    @Test fun aFailureWhileLoggingStillPassesTheCrashOn() {
        var passedOn: Throwable? = null
        // A directory named crash.log makes the write fail.
        log.delete(); log.mkdirs()
        val e = boom("disk")
        CrashLogHandler(chuyi) { _, t -> passedOn = t }.uncaughtException(Thread.currentThread(), e)
        assertSame(e, passedOn)
        // With no previous handler the crash ends at the log.
        log.delete()
        CrashLogHandler(chuyi, null).uncaughtException(Thread.currentThread(), boom("alone"))
        assertTrue(log.readText().contains("java.lang.RuntimeException: alone"))
    }
}
