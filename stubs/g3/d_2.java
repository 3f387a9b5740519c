// Stand-in for lifecycle-runtime-compose's LocalLifecycleOwnerKt: getLocalLifecycleOwner() (provided by the host: the activity).
package g3;

public final class d_2 {
    private static final app.net.tunnel.c3_2 LOCAL_LIFECYCLE_OWNER = new app.net.tunnel.c3_2(null);

    public static app.net.tunnel.c3_2 a() {
        return LOCAL_LIFECYCLE_OWNER;
    }
}
