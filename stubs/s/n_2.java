// Stand-in for Compose's ColumnKt: columnMeasurePolicy(Arrangement.Top, horizontalAlignment).
package s;

public final class n_2 {
    public static p_2 a(t0.c_2 horizontal, h0.u_2 composer, int changed) {
        return new p_2(horizontal);
    }
}
