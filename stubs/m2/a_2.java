// Stand-in: R8's merged facade m2.a_2; c = LazyColumn and s = Modifier.clip are Compose UI members.
package m2;

public final class a_2 {
    private a_2() {
    }

    /** LazyColumn(modifier, state, contentPadding, ..., content): composes every item. */
    public static void c(t0.m_2 modifier, Object state, s.x_2 contentPadding, Object reverseLayout, Object arrangement,
            Object alignment, boolean userScrollEnabled, Object flingBehavior, i4.c_2 content, h0.u_2 composer, int changed) {
        r1.Ui.lazy(composer, modifier, contentPadding, true, new u.g_2(content));
    }

    /** Modifier.clip(shape): shapes are not drawn. */
    public static t0.m_2 s(t0.m_2 modifier, a1.n0_2 shape) {
        return modifier;
    }
}
