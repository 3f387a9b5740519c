// Stand-in for Compose's Density (LocalDensity's value): pixels per dp of the display.
package m2;

public final class d_2 {
    public final float density;

    public d_2(float density) {
        this.density = density;
    }

    /** Int.toDp(): pixels to dp. */
    public float X(int px) {
        return px / density;
    }
}
