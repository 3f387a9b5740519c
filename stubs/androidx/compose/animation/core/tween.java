// Stand-in for Compose's tween(durationMillis, easing) (a TweenSpec; not played: Animatable jumps to its target).
package androidx.compose.animation.core;

public final class tween {
    public tween(int durationMillis, Easing easing) {
    }
}
