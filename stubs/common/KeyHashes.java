// Stand-in for Compose's outlined Updater.set(compositeKeyHash, SetCompositeKeyHash) under its alias name.
package common;

public final class KeyHashes {
    private KeyHashes() {
    }

    /** Remembers the hash and applies it to the current node through the setter. */
    public static void update(int hash, h0.u_2 composer, int value, Object setter) {
        composer.k0(hash);
        h0.b_2.t(composer, setter, value);
    }
}
