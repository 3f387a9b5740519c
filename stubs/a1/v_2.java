// Stand-in for Compose's ColorKt / RectangleShapeKt: Color(argb) packing and RectangleShape.
package a1;

public final class v_2 {
    public static final n0_2 a = new n0_2() {
    };

    /** Color(argb: Long): the sRGB colour packed as Compose's Color value (ARGB in the high 32 bits). */
    public static long c(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** The Android colour int of a packed Color, or null for Color.Unspecified (any non-sRGB value). */
    public static Integer toArgb(long color) {
        if ((color & 0x3fL) != 0) {
            return null;
        }
        return (int) (color >>> 32);
    }
}
