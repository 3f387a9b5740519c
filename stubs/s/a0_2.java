// Stand-in for Compose's RowKt: rowMeasurePolicy(Arrangement.Start, verticalAlignment).
package s;

public final class a0_2 {
    public static b0_2 a(t0.d_2 vertical, h0.u_2 composer, int changed) {
        return new b0_2(vertical);
    }
}
