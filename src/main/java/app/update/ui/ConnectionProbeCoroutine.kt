package app.update.ui

import app.vpn.ApiClient
import kotlinx.coroutines.CancellationException

/**
 * - tag 0：请求频道列表，得到 channels 数量；
 * - 否则（含 tag 1）：请求信息（fetchInfo）。
 * 失败时 second 为 lastError；其为空白时改用异常信息，再无则为“失败”。
 */
suspend fun ApiClient.probeConnection(tag: Int): Pair<Any?, String> =
    try {
        if (tag == 0) {
            val payload = fetchChannels("").getOrThrow()
            Pair(payload.channels.size, "")
        } else {
            val info1 = fetchInfo()
            Pair(info1, "")
        }
    } catch (e: CancellationException) {
        // A cancelled caller stops here instead of getting a failure result.
        throw e
    } catch (e: Throwable) {
        // A non-blank lastError wins over the exception message. On failure tag 0 reports a count
        // of 0, others null.
        var errorString = lastError
        if (errorString.isBlank()) {
            errorString = e.message ?: "失败"
        }
        Pair(if (tag == 0) 0 else null, errorString)
    }

/** Diagnosis step 10: how many channels the server hands out (0 on failure) and the failure text. */
suspend fun ApiClient.probeChannels(): Pair<Int, String> =
    probeConnection(0).let { (count, err) -> ((count as? Int) ?: 0) to err }

/** Diagnosis step 11: the server's `info` (null on failure) and the failure text. */
suspend fun ApiClient.fetchControlInfo(): Pair<app.vpn.AppInfo?, String> =
    probeConnection(1).let { (info, err) -> (info as? app.vpn.AppInfo) to err }
