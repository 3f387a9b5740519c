// Stand-in for Compose's MeasurePolicy: says how a layout node places its children (column, row or box) and aligns them.
package p1;

public class l0_2 implements measure.MeasurePolicy {
    /** "column", "row" or "box". */
    public final String kind;
    /** Column: horizontal alignment; row: vertical alignment; box: content alignment. */
    public final t0.e_2 alignment;

    public l0_2(String kind, t0.e_2 alignment) {
        this.kind = kind;
        this.alignment = alignment;
    }
}
