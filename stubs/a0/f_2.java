// Stand-in for R8-outlined Compose helpers: the key-hash update, LazyListScope.item, weight(1f), the applier check.
package a0;

public final class f_2 {
    /** LazyListScope.item(content). */
    public static void B(u.g_2 scope, p0.d_2 content) {
        scope.item(content);
    }

    /** Folds a long compound key hash into an int. */
    public static int F(long hash) {
        return (int) (hash ^ (hash >>> 32));
    }

    /** Updater.set(compositeKeyHash, SetCompositeKeyHash): remembers the hash (the node keeps none). */
    public static void K(int hash, h0.u_2 composer, int value, r1.c_2 setter) {
        composer.k0(Integer.valueOf(hash));
    }

    /** The composer's applier is a node applier. */
    public static boolean N(Object applier) {
        return true;
    }

    /** ColumnScope.weight(1f): the content area takes the remaining height. */
    public static t0.m_2 Q() {
        return t0.m_2.with(t0.j_2.a, "weight", 1f);
    }

    /** RowScope/ColumnScope.weight(1f). */
    public static t0.m_2 R() {
        return t0.m_2.with(t0.j_2.a, "weight", 1f);
    }
}
