// Stand-in for Compose's PaddingKt: padding modifiers (dp) and PaddingValues.
package androidx.compose.foundation.layout;

import t0.m_2;

public final class b_2 {
    /** PaddingValues(all). */
    public static s.x_2 a(float all) {
        return new s.x_2(all);
    }

    /** Modifier.padding(all). */
    public static m_2 b(m_2 m, float all) {
        return m_2.with(m, "padding", all, all, all, all);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static m_2 c(m_2 m, float horizontal, float vertical) {
        return m_2.with(m, "padding", horizontal, vertical, horizontal, vertical);
    }

    /** Modifier.padding(horizontal, vertical) with defaults (0) for the masked ones. */
    public static m_2 d(m_2 m, float horizontal, float vertical, int mask) {
        return c(m, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** Modifier.padding(start, top, bottom) with defaults (0) for the masked ones (bits 1 start, 2 top, 8 bottom). */
    public static m_2 f(m_2 m, float start, float top, float bottom, int mask) {
        return m_2.with(m, "padding", (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, 0f, (mask & 8) != 0 ? 0f : bottom);
    }
}
