// Stand-in for Compose's BackgroundKt: Modifier.background(color, shape) (the shape is not drawn).
package androidx.compose.foundation;

public final class a_2 {
    public static t0.m_2 a(t0.m_2 m, long color, a1.n0_2 shape) {
        return t0.m_2.with(m, "background", color);
    }
}
