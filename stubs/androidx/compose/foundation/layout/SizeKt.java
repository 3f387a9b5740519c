// Stand-in for Compose's SizeKt members on a given modifier (stand-in-era Java callers; c_2 has R8's forms).
package androidx.compose.foundation.layout;

import t0.m_2;

public final class SizeKt {
    public static m_2 fillMaxWidth(m_2 m) {
        return m_2.with(m, "fillWidth", 1f);
    }

    public static m_2 fillMaxSize(m_2 m) {
        return m.then(c_2.b);
    }

    public static m_2 height(m_2 m, float dp) {
        return m_2.with(m, "height", dp);
    }

    public static m_2 size(m_2 m, float dp) {
        return m_2.with(m_2.with(m, "width", dp), "height", dp);
    }
}
