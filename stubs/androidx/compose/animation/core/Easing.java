// Stand-in for Compose's Easing (a type only).
package androidx.compose.animation.core;

public interface Easing {
}
