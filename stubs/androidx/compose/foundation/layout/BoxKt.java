// Stand-in for Compose's Box(modifier, contentAlignment, content) for stand-in-era Java callers.
package androidx.compose.foundation.layout;

public final class BoxKt {
    /** content: a (BoxScope a_2, Composer, Int) lambda (a_2.a.a(alignment) aligns a child); contentAlignment may be null (top start). */
    public static void Box(t0.m_2 modifier, t0.e_2 contentAlignment, Object content, h0.u_2 composer, int changed) {
        h0.Node node = r1.Ui.begin(composer, "box", modifier);
        node.props.put("measurePolicy", s.j_2.d(contentAlignment == null ? t0.b_2.d : contentAlignment));
        r1.Ui.content(content, a_2.a, composer);
        composer.finishNode();
    }
}
