// Stand-in for Compose ui-graphics' Path (a type only).
package a1;

public final class Frame {
}
