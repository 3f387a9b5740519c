// Stand-in for foundation's FocusableNode (a type only).
package interaction;

public final class ScrollableNode {
}
