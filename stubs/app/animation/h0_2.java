// Stand-in for material3's TextKt under the other name R8 left; the one Text is e0.h0_2.
package app.animation;

public final class h0_2 {
    public static void b(String text, t0.m_2 modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, b2.i0_2 style, h0.u_2 composer, int changed, int changed1, int mask) {
        e0.h0_2.b(text, modifier, color, fontSize, fontStyle, letterSpacing, textDecoration, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask);
    }
}
