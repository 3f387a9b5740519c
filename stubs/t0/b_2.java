// Stand-in for Compose's Alignment.Companion (the alignments the code reads).
package t0;

import android.view.Gravity;

/**
 * Compose uses bias alignments; this stub keeps only Gravity flags.
 */
public final class b_2 {
    public static final e_2 d = new e_2(Gravity.TOP | Gravity.START);
    public static final e_2 h = new e_2(Gravity.CENTER);
    public static final e_2 k = new e_2(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    public static final d_2 m = new d_2(Gravity.TOP);
    public static final d_2 n = new d_2(Gravity.CENTER_VERTICAL);
    public static final d_2 o = new d_2(Gravity.BOTTOM);
    public static final c_2 p = new c_2(Gravity.START);
    public static final c_2 q = new c_2(Gravity.CENTER_HORIZONTAL);
    public static final c_2 r = new c_2(Gravity.END);
}
