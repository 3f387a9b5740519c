// Stand-in for Compose's ColumnMeasurePolicy under the alias containers.ColumnPolicy (s.p_2 is one).
package containers;

public interface ColumnPolicy {
}
