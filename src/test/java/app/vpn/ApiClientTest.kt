package app.vpn

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StubServer

/** ApiClient against the API stand-in: each action returns what the server computed from its data and state. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val server = StubServer.start(443)
    private val api = ApiClient(RuntimeEnvironment.getApplication())

    @After fun stop() = server.stop()

    @Test fun infoComesFromTheServer() = runBlocking {
        val info = api.fetchInfo()
        assertEquals(server.get("network"), info.network)
        assertEquals(36, info.latestCode)
        assertEquals("popup-2026-12", info.popup.id)
    }

    @Test fun aCodeGetsItsChannelsAndAnUnknownOneTheServersError() = runBlocking {
        val payload = api.fetchChannels("TEST-5MIN").getOrThrow()
        assertEquals(listOf("test1"), payload.channels.map { (it as Channel).id })
        assertEquals(300, (payload.channels[0] as Channel).limitSeconds)
        assertTrue(payload.caPem.contains("BEGIN CERTIFICATE"))
        val refused = api.fetchChannels("NO-SUCH-CODE")
        assertEquals("卡密无效或已停用", refused.exceptionOrNull()?.message)
    }

    @Test fun reportHeartbeatAndStatusFollowTheSession() = runBlocking {
        assertTrue(api.reportEvent("dev-1", "connect_start", "hk1", "IKEV2"))
        assertEquals("dev-1", server.holder("hk1"))
        assertFalse(api.reportEvent("dev-2", "connect_start", "hk1", "IKEV2"))
        assertFalse(api.sendHeartbeat("DEMO-2026", "dev-1", "hk1").getOrThrow()!!.disconnect)
        assertEquals(1, server.heartbeats("dev-1"))
        val hk1 = api.fetchStatusSnapshot().servers.first { it.id == "hk1" }
        assertEquals("busy", hk1.state)
        assertEquals(server.remainingSeconds("hk1").toInt(), hk1.remainingSeconds)
        server.advance(1800, true)
        val past = api.sendHeartbeat("DEMO-2026", "dev-1", "hk1").getOrThrow()!!
        assertTrue(past.disconnect)
        assertEquals(server.get("reason.limit"), past.reason)
    }

    @Test fun aServerThatStallsEndsTheHeartbeatWithATimeout() {
        server.stop()
        java.net.ServerSocket(443).use { // takes the connection and never answers
            val call = kotlin.concurrent.thread(isDaemon = true) { runCatching { runBlocking { api.sendHeartbeat("DEMO-2026", "dev-1", "hk1") } } }
            call.join(40_000)
            assertFalse(call.isAlive)
            assertEquals("连接超时，请稍后重试", api.lastError)
        }
    }
}
