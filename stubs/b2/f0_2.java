// Stand-in for Compose's TextLayoutResult: the laid-out size (width in the high 32 bits) in c.
package b2;

public final class f0_2 {
    public long c;
}
