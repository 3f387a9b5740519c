// Stand-in for Compose's BoxKt: the box measure policy for an alignment, and Box(modifier) with no content.
package s;

public final class j_2 {
    public static p1.l0_2 d(t0.e_2 alignment) {
        return new p1.l0_2("box", alignment);
    }

    public static void a(t0.m_2 modifier, h0.u_2 composer, int changed) {
        h0.Node node = composer.beginNode();
        node.props.put("kind", "box");
        node.props.put("modifier", modifier);
        composer.finishNode();
    }
}
