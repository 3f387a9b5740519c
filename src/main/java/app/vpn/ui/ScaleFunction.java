/*
 * Scales an Integer by factor/6 for index 0, or by -factor/6 for index 1. Any other index runs the
 * snapshot-observer call in r0.t_2.
 */
package app.vpn.ui;

import v3.Unit;

public final class ScaleFunction implements i4.c_2 {
    public final int factor;
    public final int indexedCiImsiOffsets;

    public ScaleFunction(int i, int i2) {
        this.indexedCiImsiOffsets = i2;
        this.factor = i;
    }

    @Override // i4.c_2
    public final Object f(Object obj) {
        int i = this.indexedCiImsiOffsets;
        int i2 = this.factor;
        switch (i) {
            case 0:
                // The multiplication comes before the division, and integer division truncates
                // toward zero. With factor 2, an input of 9 gives 18/6 = 3, and an input of 5 with
                // factor 1 gives 0.
                return Integer.valueOf((((Integer) obj).intValue() * i2) / 6);
            case 1:
                return Integer.valueOf((((Integer) obj).intValue() * (-i2)) / 6);
            default:
                v.z_2 scope = (v.z_2) obj;
                r0.g_2 snapshot = r0.t_2.e();
                i4.c_2 readObserver = snapshot != null ? snapshot.e() : null;
                r0.t_2.l(snapshot, r0.t_2.h(snapshot), readObserver);
                scope.getClass();
                return Unit.a;
        }
    }

    /**
     * The owner argument is not stored; this constructor always selects the default branch.
     */
    public ScaleFunction(u.s_2 owner, int i) {
        this.indexedCiImsiOffsets = 2;
        this.factor = i;
    }
}
