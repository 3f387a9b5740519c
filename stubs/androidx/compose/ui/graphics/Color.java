// Stand-in for Compose's Color (for the Kotlin files): the boxed packed colour value, one with a1.z_2.
package androidx.compose.ui.graphics;

public final class Color extends a1.z_2 {
    public Color(long value) {
        super(value);
    }
}
