// Stand-in for Compose's AnimatedContent(targetState, ..., content): the current target's content, without animation.
package androidx.compose.animation;

public final class a_2 {
    private static final int KEY = 0x41430001;

    /** content is a (AnimatedContentScope, target, Composer, Int) lambda, composed in a group of the target. */
    public static void a(Object target, t0.m_2 modifier, i4.c_2 transitionSpec, t0.e_2 contentAlignment, String label,
            i4.c_2 contentKey, p0.d_2 content, h0.u_2 composer, int changed) {
        h0.Node node = r1.Ui.begin(composer, "box", modifier);
        node.props.put("measurePolicy", s.j_2.d(contentAlignment == null ? t0.b_2.d : contentAlignment));
        composer.startMovableGroup(KEY, target);
        content.j(l.c0.INSTANCE, target, composer, 0);
        composer.endMovableGroup();
        composer.finishNode();
    }
}
