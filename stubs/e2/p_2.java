// Stand-in for Compose's FontFamily.Companion: FontFamily.Default.
package e2;

public final class p_2 {
    public static final m_2 c = new m_2();
}
