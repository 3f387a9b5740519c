package app.vpn

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val server = StubServer.start(443)

    @After fun stop() = server.stop()

    @Test fun infoComesFromTheServer() = runBlocking {
        val info = ApiClient(RuntimeEnvironment.getApplication()).fetchInfo()
        assertEquals(server.get("network"), info.network)
    }
}
