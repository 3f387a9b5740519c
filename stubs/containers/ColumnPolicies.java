// Stand-in for Compose's columnMeasurePolicy under the alias containers.ColumnPolicies.
package containers;

public final class ColumnPolicies {
    public static s.p_2 create(t0.c_2 horizontal, Object composer, int changed) {
        return new s.p_2(horizontal);
    }
}
