// Stand-in for Compose ui-graphics' Brush (a type only).
package a1;

public final class Style {
}
