package cn.chuyi.tunnel

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not a test): starts the API stand-in and MainActivity, agrees to the terms, lets the app run,
 * prints the screen's texts and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @get:Rule val app = AppHarness()

    @Test fun run() {
        app.launch(agreed = false)
        println("terms gate: " + app.texts())
        app.click("\u540c\u610f\u5e76\u7ee7\u7eed")
        app.idle(3000)
        println("home: " + app.texts())
        val root = app.activity.window.decorView
        val shot = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        File(System.getProperty("screenshot", "target/screenshot.png")).outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + System.getProperty("screenshot", "target/screenshot.png"))
    }
}
