// Stand-in for Compose's BoxScopeInstance: Modifier.align(alignment) inside a Box.
package androidx.compose.foundation.layout;

public final class a_2 {
    public static final a_2 a = new a_2();

    public t0.m_2 a(t0.e_2 alignment) {
        return t0.m_2.with(t0.j_2.a, "align", alignment);
    }
}
