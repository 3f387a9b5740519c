// Stand-in for Compose's AndroidCompositionLocals: LocalConfiguration (a) and LocalContext (b), provided by the host.
package s1;

public final class l0_2 {
    public static final app.net.tunnel.c3_2 a = new app.net.tunnel.c3_2(null);
    public static final app.net.tunnel.c3_2 b = new app.net.tunnel.c3_2(null);
}
