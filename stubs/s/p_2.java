// Stand-in for Compose's ColumnMeasurePolicy (Arrangement.Top with a horizontal alignment).
package s;

public final class p_2 extends p1.l0_2 implements containers.ColumnPolicy, layout.ColumnMeasurePolicy {
    public p_2(t0.e_2 horizontal) {
        super("column", horizontal);
    }
}
