// Stand-in for Compose's RowMeasurePolicy (Arrangement.Start with a vertical alignment).
package s;

public final class b0_2 extends p1.l0_2 {
    public b0_2(t0.e_2 vertical) {
        super("row", vertical);
    }
}
