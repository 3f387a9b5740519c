// Stand-in for Compose's Modifier.Companion under the alias modifier.ModifierRoot.
package modifier;

public final class ModifierRoot {
    public static final t0.j_2 INSTANCE = t0.j_2.a;
}
