// Stand-in for material3's LocalTypography (default: the Material 3 Typography).
package e0;

public final class n0_2 {
    public static final app.net.tunnel.c3_2 a = new app.net.tunnel.c3_2((i4.a_2) m0_2::new);
}
