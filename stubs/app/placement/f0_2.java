// Stand-in for Compose's WindowInsets: none here, because the activity's content view already sits inside the bars.
package app.placement;

public final class f0_2 {
    /** Bottom inset in pixels. */
    public int a(m2.d_2 density) {
        return 0;
    }

    /** Top inset in pixels. */
    public int b(m2.d_2 density) {
        return 0;
    }
}
