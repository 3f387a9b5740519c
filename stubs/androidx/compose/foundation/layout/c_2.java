// Stand-in for Compose's SizeKt: fill, width and height modifiers (dp).
package androidx.compose.foundation.layout;

import t0.m_2;

public final class c_2 {
    /** The whole-size fill element (Modifier.fillMaxSize()). */
    public static final FillElement b = new FillElement(true, true);

    /** Modifier.fillMaxSize(). */
    public static m_2 a(m_2 m) {
        return m.then(b);
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static m_2 b(float fraction) {
        return m_2.with(t0.j_2.a, "fillWidth", fraction);
    }

    /** Modifier.height(dp). */
    public static m_2 c(m_2 m, float dp) {
        return m_2.with(m, "height", dp);
    }

    /** Modifier.heightIn(max = dp). */
    public static m_2 d(m_2 m, float maxDp) {
        return m_2.with(m, "heightMax", maxDp);
    }

    /** Modifier.width(dp). */
    public static m_2 g(float dp) {
        return m_2.with(t0.j_2.a, "width", dp);
    }
}
