// Stand-in for Compose's WindowInsetsHolder: the status-bar (f) and navigation-bar (e) insets.
package app.placement;

import java.util.WeakHashMap;

public final class g0_2 {
    public static final WeakHashMap u = new WeakHashMap();
    /** Navigation bars (bottom). */
    public final f0_2 e = new f0_2();
    /** Status bars (top). */
    public final f0_2 f = new f0_2();
}
