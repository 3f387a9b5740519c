package app.vpn.ui;

import h0.f1;

import kotlin.jvm.internal.Intrinsics;

import v3.Unit;

import java.util.List;

/**
 * Index 0 passes the list through Intrinsics.checkNotNullParameter before storing it. Other indices store the cast
 * value directly, so a null reaches state.setValue.
 */
public final class ListStateSetter implements i4.c_2 {
    public final int indexedCiImsiOffsets;
    public final f1 state;

    public ListStateSetter(f1 f1Var, int i) {
        this.indexedCiImsiOffsets = i;
        this.state = f1Var;
    }

    @Override // i4.c_2
    public final Object f(Object obj) {
        switch (this.indexedCiImsiOffsets) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                this.state.setValue(list);
                break;
            default:
                this.state.setValue((List) obj);
                break;
        }
        return Unit.a;
    }
}
