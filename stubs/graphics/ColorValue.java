// Stand-in for Compose's Color boxed under the alias graphics.ColorValue (one with a1.z_2).
package graphics;

public final class ColorValue extends a1.z_2 {
    public ColorValue(long value) {
        super(value);
    }
}
