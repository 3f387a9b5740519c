// Stand-in for material3's Typography: the text styles the code reads (Material 3 default sizes, sp).
package e0;

public final class m0_2 extends app.animation.m0_2 {
    /** headlineSmall */
    public final b2.i0_2 f = style(24, null);
    /** titleLarge */
    public final b2.i0_2 g = style(22, null);
    /** titleSmall */
    public final b2.i0_2 i = style(14, e2.k_2.f);
    /** bodyMedium */
    public final b2.i0_2 k = style(14, null);
    /** labelLarge */
    public final b2.i0_2 m = style(14, e2.k_2.f);
    /** labelMedium */
    public final b2.i0_2 n = style(12, e2.k_2.f);
    /** labelSmall */
    public final b2.i0_2 o = style(11, e2.k_2.f);

    public static b2.i0_2 style(int sp, e2.k_2 weight) {
        return new b2.i0_2(0L, m2.f_2.y(sp), weight, e2.p_2.c, 0L, 0L, weight == null ? 5 : 1);
    }
}
