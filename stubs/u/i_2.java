// Stand-in for Compose's lazy list item provider (a type only; built by an unused library lambda).
package u;

public interface i_2 {
}
