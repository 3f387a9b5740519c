// Stand-in for Compose's Arrangement.Vertical under the alias containers.Spacing (s.b_2 is one).
package containers;

public interface Spacing {
}
