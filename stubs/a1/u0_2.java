// Stand-in for Compose's SolidColor brush: an icon path's fill colour.
package a1;

public final class u0_2 {
    public u0_2(long color) {
    }
}
