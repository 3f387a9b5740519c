package app.update.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

/**
 * 按 tag 区分：
 * 0 立即 animateTo(1f, 900ms)；1 延迟 120ms 后 animateTo(1f, 760ms)；2 延迟 520ms → 1.4f (700ms)；
 * 3 延迟 420ms → 1f (620ms)；其余 (tag 4) 延迟 360ms → 1f (700ms)。
 */
suspend fun animateStep(tag: Int, animator: Animatable<Float, AnimationVector1D>, timeline: Easing) {
    if (tag == 0) {
        animator.animateTo(1f, tween(900, timeline))
        return
    }
    // Any tag other than 1 to 3, including negatives, takes the 360ms branch.
    val (delayMs, target, duration) = when (tag) {
        1 -> Triple(120L, 1f, 760)
        // Tag 2 ends at 1.4f and stays there, since nothing here animates it back.
        2 -> Triple(520L, 1.4f, 700)
        3 -> Triple(420L, 1f, 620)
        else -> Triple(360L, 1f, 700)
    }
    delay(delayMs)
    animator.animateTo(target, tween(duration, timeline))
}
