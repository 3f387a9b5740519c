// Stand-in for Compose's Arrangement.Vertical (type of Arrangement.Top) and WindowInsetsHolder.current(composer).
package s;

public class b_2 implements containers.Spacing {
    private static final app.placement.g0_2 INSETS = new app.placement.g0_2();

    /** The window insets of the composition: none in this stand-in (content fills the content view). */
    public static app.placement.g0_2 f(h0.u_2 composer) {
        return INSETS;
    }
}
