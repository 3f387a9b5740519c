// Stand-in for Compose's RoundedCornerShapeKt: RoundedCornerShape(dp) (corners are not drawn).
package y;

public final class e_2 {
    public static a1.n0_2 a(float dp) {
        return new a1.n0_2() {
        };
    }
}
