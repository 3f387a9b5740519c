// Stand-in for Compose's Alignment.Vertical.
package t0;

public final class d_2 extends e_2 {
    public d_2(int gravity) {
        super(gravity);
    }
}
