// Stand-in for Compose's Alignment.Horizontal.
package t0;

public final class c_2 extends e_2 {
    public c_2(int gravity) {
        super(gravity);
    }
}
