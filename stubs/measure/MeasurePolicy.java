// Stand-in for Compose's MeasurePolicy under the alias measure.MeasurePolicy (p1.l0_2 is one).
package measure;

public interface MeasurePolicy {
}
