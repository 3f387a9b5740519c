// Stand-in for Compose's Animatable: animateTo returns at once (no animation is played).
package androidx.compose.animation.core;

public final class Animatable<T, V> {
    public Object animateTo(T targetValue, Object animationSpec) {
        return kotlin.Unit.INSTANCE;
    }
}
