// Stand-in: another name for kotlin.io.CloseableKt; hands closeFinally on to the real class.
package resources;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
