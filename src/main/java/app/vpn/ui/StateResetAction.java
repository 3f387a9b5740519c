/*
 * Acts on a single held value chosen by the index. Cases 0 through 5 set it to TRUE or FALSE, case
 * 6 wraps the value (cast to i4.c_2) in u.g_2, and the default invokes the held i4.a_2 and casts
 * its result to u.i_2.
 */
package app.vpn.ui;

import h0.f1;

import v3.Unit;

public final class StateResetAction implements i4.a_2 {
    public final int indexedCiImsiOffsets;
    public final f1 state;

    public StateResetAction(f1 f1Var, int i) {
        this.indexedCiImsiOffsets = i;
        this.state = f1Var;
    }

    @Override // i4.a_2
    public final Object a() {
        int i = this.indexedCiImsiOffsets;
        f1 obj = this.state;
        switch (i) {
            case 0:
                obj.setValue(Boolean.FALSE);
                return Unit.a;
            case 1:
                obj.setValue(Boolean.TRUE);
                return Unit.a;
            case 2:
                obj.setValue(Boolean.FALSE);
                return Unit.a;
            case 3:
                obj.setValue(Boolean.TRUE);
                return Unit.a;
            case 4:
                obj.setValue(Boolean.FALSE);
                return Unit.a;
            case 5:
                obj.setValue(Boolean.FALSE);
                return Unit.a;
            case 6:
                // Cases 6 and the default cast the held value, so they rely on it holding the
                // matching function type.
                return new u.g_2((i4.c_2) obj.getValue());
            default:
                return (u.i_2) ((i4.a_2) obj.getValue()).a();
        }
    }
}
