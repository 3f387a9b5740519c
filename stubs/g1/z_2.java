// Stand-in for Compose's vector DefaultFillType (PathFillType.NonZero).
package g1;

public final class z_2 {
    public static final int a = 0;
}
