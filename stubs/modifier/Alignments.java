// Stand-in for Compose's Alignment.Companion under the alias modifier.Alignments.
package modifier;

public final class Alignments {
    public static final t0.e_2 BOX_ALIGN = t0.b_2.d;
    public static final t0.c_2 COLUMN_ALIGN = t0.b_2.p;
}
