// Stand-in for Compose's Arrangement: Arrangement.Top (the default a column uses).
package s;

public final class g_2 {
    public static final b_2 a = new b_2();
}
