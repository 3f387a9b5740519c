// Stand-in for Compose's Alignment: where a child sits in its parent, as an android.view.Gravity value.
package t0;

public class e_2 {
    public final int gravity;

    public e_2(int gravity) {
        this.gravity = gravity;
    }
}
