// Stand-in for Compose's Column(modifier, horizontalAlignment, content) for stand-in-era Java callers.
package androidx.compose.foundation.layout;

public final class ColumnKt {
    /** content: a (ColumnScope s.q_2, Composer, Int) lambda; horizontalAlignment may be null (start). */
    public static void Column(t0.m_2 modifier, t0.c_2 horizontalAlignment, Object content, h0.u_2 composer, int changed) {
        h0.Node node = r1.Ui.begin(composer, "column", modifier);
        node.props.put("measurePolicy", new s.p_2(horizontalAlignment == null ? t0.b_2.p : horizontalAlignment));
        r1.Ui.content(content, s.q_2.INSTANCE, composer);
        composer.finishNode();
    }
}
