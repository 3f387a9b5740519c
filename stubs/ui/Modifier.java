// Stand-in for Compose's Modifier under the alias ui.Modifier (t0.m_2 is one).
package ui;

public interface Modifier {
}
