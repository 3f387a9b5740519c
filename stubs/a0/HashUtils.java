// Stand-in for R8-outlined Compose helpers: DrawScope.drawPath$default and Density.roundToPx.
package a0;

public final class HashUtils {
    private HashUtils() {
    }

    /** drawPath(path, brush, alpha, style, colorFilter, mask): the stand-in canvas draws nothing. */
    public static void draw(r1.Canvas canvas, a1.Frame path, a1.Style brush, float alpha, Object style, int mask) {
    }

    /** roundToPx(dp): the stand-in placement scope has a density of 1. */
    public static int toPixels(float value, p1.Placer scope) {
        return Math.round(value);
    }
}
