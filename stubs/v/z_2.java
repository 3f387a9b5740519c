// Stand-in for Compose's LazyLayout measure scope (a type only, in an unused library lambda).
package v;

public interface z_2 {
}
