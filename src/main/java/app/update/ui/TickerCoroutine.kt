/*
 * Advances a Compose state counter once per second while the coroutine runs.
 */
package app.update.ui

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 先等待 1 秒，之后每隔 1 秒将计数 +1，直到协程被取消。
 */
suspend fun CoroutineScope.ticker(counter: MutableLongState) {
    delay(1000L)
    while (true) {
        // Counting resumes from the current value, so relaunching does not reset it.
        counter.longValue = counter.longValue + 1L
        delay(1000L)
    }
}
