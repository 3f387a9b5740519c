// Stand-in for Compose's ImageVector.Builder: collects the icon's paths and builds the ImageVector.
package g1;

import java.util.ArrayList;

public final class d_2 {
    private final String name;

    public d_2(String name) {
        this.name = name;
    }

    /** addPath(nodes, fill = SolidColor). */
    public static void a(d_2 builder, ArrayList nodes, a1.u0_2 fill) {
    }

    /** build() */
    public e_2 b() {
        return new e_2(name);
    }
}
