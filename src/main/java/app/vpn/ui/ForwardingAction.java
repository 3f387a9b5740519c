/*
 * Calls the wrapped action and returns Unit.a; the index decides only whether a null action is
 * tolerated. Cases 3 through 6 check for null and skip the call. Every other index calls a()
 * directly, so with a null action those indices throw NullPointerException.
 */
package app.vpn.ui;

import v3.Unit;

public final class ForwardingAction implements i4.a_2 {
    public final i4.a_2 action;
    public final int indexedCiImsiOffsets;

    public ForwardingAction(i4.a_2 action0, int i) {
        this.indexedCiImsiOffsets = i;
        this.action = action0;
    }

    @Override // i4.a_2
    public final Object a() {
        switch (this.indexedCiImsiOffsets) {
            case 0:
                this.action.a();
                return Unit.a;
            case 1:
                this.action.a();
                return Unit.a;
            case 2:
                this.action.a();
                return Unit.a;
            case 3:
                i4.a_2 action0 = this.action;
                if (action0 != null) {
                    action0.a();
                }
                return Unit.a;
            case 4:
                i4.a_2 action02 = this.action;
                if (action02 != null) {
                    action02.a();
                }
                return Unit.a;
            case 5:
                i4.a_2 action03 = this.action;
                if (action03 != null) {
                    action03.a();
                }
                return Unit.a;
            case 6:
                i4.a_2 action04 = this.action;
                if (action04 != null) {
                    action04.a();
                }
                return Unit.a;
            case 7:
                this.action.a();
                return Unit.a;
            case 8:
                this.action.a();
                return Unit.a;
            case 9:
                this.action.a();
                return Unit.a;
            case 10:
                this.action.a();
                return Unit.a;
            case 11:
                this.action.a();
                return Unit.a;
            case 12:
                this.action.a();
                return Unit.a;
            default:
                this.action.a();
                return Unit.a;
        }
    }
}
