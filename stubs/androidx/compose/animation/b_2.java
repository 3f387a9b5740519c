// Stand-in for Compose's AnimatedVisibility(visible, modifier, enter, exit, label, content): shown or not, without animation.
package androidx.compose.animation;

public final class b_2 {
    private static final int KEY = 0x41560001;

    public static void b(boolean visible, t0.m_2 modifier, l.v0_2 enter, l.w0_2 exit, String label, p0.d_2 content,
            h0.u_2 composer, int changed, int mask) {
        composer.a0(visible ? KEY : KEY + 1);
        if (visible) {
            r1.Ui.begin(composer, "box", (mask & 2) != 0 ? null : modifier);
            r1.Ui.content(content, l.c0.INSTANCE, composer);
            composer.finishNode();
        }
        composer.p(false);
    }
}
