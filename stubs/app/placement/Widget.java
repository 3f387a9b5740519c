// Stand-in for Compose foundation-layout's OffsetNode (x, rtlAware, y).
package app.placement;

public final class Widget {
    public float radius;
    public boolean vertical;
    public float offset;
}
