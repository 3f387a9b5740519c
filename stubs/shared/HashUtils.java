// Stand-in for R8-outlined Compose helpers under the alias shared.HashUtils (the one class is a0.f_2).
package shared;

public final class HashUtils {
    public static void applyKeyHash(int hash, h0.u_2 composer, int value, r1.c_2 setter) {
        a0.f_2.K(hash, composer, value, setter);
    }

    /** weight(1f) */
    public static t0.m_2 defaultModifier() {
        return a0.f_2.R();
    }
}
