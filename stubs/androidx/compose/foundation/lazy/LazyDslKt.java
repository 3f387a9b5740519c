// Stand-in for Compose's LazyColumn / LazyRow: every item is composed (u.g_2 item / items collect them).
package androidx.compose.foundation.lazy;

public final class LazyDslKt {
    /** content: an (u.g_2 LazyListScope) -> Unit lambda. */
    public static void LazyColumn(t0.m_2 modifier, i4.c_2 content, h0.u_2 composer, int changed) {
        r1.Ui.lazy(composer, modifier, null, true, new u.g_2(content));
    }

    public static void LazyRow(t0.m_2 modifier, i4.c_2 content, h0.u_2 composer, int changed) {
        r1.Ui.lazy(composer, modifier, null, false, new u.g_2(content));
    }
}
