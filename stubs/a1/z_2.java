// Stand-in for Compose's Color boxed (value class box): the packed colour value in a.
package a1;

public class z_2 {
    /** Color.Black */
    public static final long b = v_2.c(0xFF000000L);
    /** Color.Transparent */
    public static final long f = 0L;
    /** Color.Unspecified */
    public static final long UNSPECIFIED = 16L;

    public final long a;

    public z_2(long value) {
        this.a = value;
    }
}
