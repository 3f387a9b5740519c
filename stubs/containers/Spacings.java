// Stand-in for Compose's Arrangement under the alias containers.Spacings: Arrangement.Top.
package containers;

public final class Spacings {
    public static final Spacing DEFAULT = s.g_2.a;
}
