// Stand-in for Compose's Animatable: holds a value; animateTo sets the target at once (no animation is played).
package androidx.compose.animation.core;

public final class Animatable<T, V> {
    private T value;

    public Animatable(T initialValue) {
        this.value = initialValue;
    }

    public T getValue() {
        return value;
    }

    public Object animateTo(T targetValue, Object animationSpec) {
        this.value = targetValue;
        return kotlin.Unit.INSTANCE;
    }
}
