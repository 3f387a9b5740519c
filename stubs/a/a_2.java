// Stand-in for an R8-merged class: the Icons.Rounded caches (Dns b, Home c, Settings u()) and kotlin.io's closeFinally.
package a;

public final class a_2 {
    /** Icons.Rounded.Dns, once built. */
    public static g1.e_2 b;
    /** Icons.Rounded.Home, once built. */
    public static g1.e_2 c;
    private static g1.e_2 settings;

    /** Icons.Rounded.Settings */
    public static g1.e_2 u() {
        if (settings == null) {
            settings = new g1.d_2("Rounded.Settings").b();
        }
        return settings;
    }

    /** closeFinally: closes the resource, adding a close failure to the cause when there is one. */
    public static void g(java.io.Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                a_2.<RuntimeException>sneaky(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
