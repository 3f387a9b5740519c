// Stand-in for Compose runtime's SnapshotKt globals: the snapshot lock and the next snapshot id.
package r0;

public final class o_2 {
    public static final Object c = new Object();
    public static long e = 1;

    private o_2() {
    }
}
