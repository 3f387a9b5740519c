// Stand-in for Compose's Modifier under the alias modifier.Modifier (t0.m_2 is one).
package modifier;

public interface Modifier {
}
