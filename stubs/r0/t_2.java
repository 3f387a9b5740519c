// Stand-in for Compose runtime's Snapshot.Companion: the current thread's snapshot.
package r0;

public final class t_2 {
    private static final ThreadLocal<g_2> current = new ThreadLocal<>();

    private t_2() {
    }

    /** currentThreadSnapshot */
    public static g_2 e() {
        return current.get();
    }

    /** makeCurrentNonObservable: these snapshots carry no observers to suspend, so it stays current. */
    public static g_2 h(g_2 snapshot) {
        current.set(snapshot);
        return snapshot;
    }

    /** restoreNonObservable: the previous snapshot becomes current again. */
    public static void l(g_2 previous, g_2 nonObservable, i4.c_2 readObserver) {
        current.set(previous);
    }
}
