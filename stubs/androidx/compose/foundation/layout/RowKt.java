// Stand-in for Compose's Row(modifier, verticalAlignment, content) for stand-in-era Java callers.
package androidx.compose.foundation.layout;

public final class RowKt {
    /** content: a (RowScope, Composer, Int) lambda; verticalAlignment may be null (top). */
    public static void Row(t0.m_2 modifier, t0.d_2 verticalAlignment, Object content, h0.u_2 composer, int changed) {
        h0.Node node = r1.Ui.begin(composer, "row", modifier);
        node.props.put("measurePolicy", new s.b0_2(verticalAlignment == null ? t0.b_2.m : verticalAlignment));
        r1.Ui.content(content, RowScope.INSTANCE, composer);
        composer.finishNode();
    }
}
