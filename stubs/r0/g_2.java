// Stand-in for Compose runtime's Snapshot: its read observer.
package r0;

public class g_2 {
    private final i4.c_2 readObserver;

    public g_2(long id, i4.c_2 readObserver) {
        this.readObserver = readObserver;
    }

    /** readObserver */
    public i4.c_2 e() {
        return readObserver;
    }
}
