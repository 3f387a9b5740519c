// Stand-in for Compose's CompositionLocals: LocalDensity (h), provided by the host.
package s1;

public final class d1_2 {
    public static final app.net.tunnel.c3_2 h = new app.net.tunnel.c3_2(null);
}
