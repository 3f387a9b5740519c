// Stand-in for Compose's Easing: maps an animation's fraction.
package androidx.compose.animation.core;

public interface Easing {
    float transform(float fraction);
}
