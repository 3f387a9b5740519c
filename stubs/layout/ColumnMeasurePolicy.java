// Stand-in for Compose's ColumnMeasurePolicy under the alias layout.ColumnMeasurePolicy (s.p_2 is one).
package layout;

public interface ColumnMeasurePolicy {
}
