// Stand-in for Compose's Alignment.Companion under the alias ui.Alignments.
package ui;

public final class Alignments {
    public static final t0.e_2 boxAlignment = t0.b_2.d;
    public static final t0.c_2 columnAlignment = t0.b_2.p;
}
