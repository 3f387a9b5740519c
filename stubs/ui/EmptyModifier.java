// Stand-in for Compose's Modifier.Companion under the alias ui.EmptyModifier.
package ui;

public final class EmptyModifier extends t0.j_2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
