// Stand-in for Compose's columnMeasurePolicy under the alias layout.ColumnPolicies.
package layout;

public final class ColumnPolicies {
    public static s.p_2 of(t0.c_2 horizontal, Object composer, int changed) {
        return new s.p_2(horizontal);
    }
}
