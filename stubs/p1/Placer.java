// Stand-in for Compose ui's Placeable.PlacementScope (place / placeRelative).
package p1;

public class Placer {
    /** placeRelative(placeable, x, y): the stand-in does its layout in views, so nothing is placed here. */
    public static void placeVertical(Placer scope, Surface placeable, int x, int y) {
    }

    /** place(placeable, x, y) */
    public static void placeHorizontal(Placer scope, Surface placeable, int x, int y) {
    }
}
