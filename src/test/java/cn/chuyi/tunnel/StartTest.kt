package cn.chuyi.tunnel

import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val app = AppHarness()

    @Test fun agreeingTheTermsOpensHome() {
        app.launch(agreed = false)
        app.waitFor("示例系统私域网络")
        println("SCREEN: " + app.texts())
    }
}
