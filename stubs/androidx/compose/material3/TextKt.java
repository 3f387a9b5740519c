// Stand-in for material3's TextKt for stand-in-era Java callers: Text(text, modifier, color, style).
package androidx.compose.material3;

public final class TextKt {
    /** color: a packed Color, a1.z_2.UNSPECIFIED for the style's (or the surrounding content) colour. */
    public static void Text(String text, t0.m_2 modifier, long color, b2.i0_2 style, h0.u_2 composer, int changed) {
        e0.h0_2.text(composer, text, modifier, color, 0L, Integer.MAX_VALUE, style);
    }
}
