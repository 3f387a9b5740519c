// Stand-in for Compose's vector PathBuilder: takes the path commands (nothing is drawn from them).
package a1;

import java.util.ArrayList;
import java.util.List;

public final class w0_2 {
    /** The path nodes (none are kept: icons show as a solid shape). */
    public final List e = new ArrayList();

    public w0_2(int variant) {
    }

    public void A(float x, float y) {
    }

    public void y(float x, float y) {
    }

    public void z(float dx, float dy) {
    }

    public void u(float x) {
    }

    public void v(float dx) {
    }

    public void H(float dy) {
    }

    public void q(float a, float b, float c, float d, float x, float y) {
    }

    public void C(float a, float b, float x, float y) {
    }

    public void h() {
    }
}
