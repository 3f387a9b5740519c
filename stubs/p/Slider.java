// Stand-in for a Compose foundation gesture holder of a pending float delta.
package p;

public final class Slider {
    public float offset;
}
