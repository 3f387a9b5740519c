// Stand-in for Compose's Shape (shapes are not drawn by this stand-in).
package a1;

public interface n0_2 {
}
