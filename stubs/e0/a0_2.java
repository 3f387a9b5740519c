// Stand-in for material3's Shapes(extraSmall, small, medium, large, extraLarge) (shapes are not drawn).
package e0;

public final class a0_2 {
    public a0_2(a1.n0_2 extraSmall, a1.n0_2 small, a1.n0_2 medium, a1.n0_2 large, a1.n0_2 extraLarge) {
    }
}
