// Stand-in for Compose foundation's Orientation.
package p;

public enum Orientation {
    Horizontal
}
