/*
 * Renders HomeScreenKt.HomeScreen with the view model, the action, the renderer, the composer and
 * h0.b_2.v(1). Every case makes that same call, so the index does not change the output. The fifth
 * constructor argument is the index, and the fourth is not stored.
 */
package app.vpn.ui;

import v3.Unit;

public final class RenderBlock implements i4.e_2 {
    public final i4.a_2 action;
    public final int indexedCiImsiOffsets;
    public final i4.c_2 renderer;
    public final VpnViewModel viewModel;

    public RenderBlock(VpnViewModel vpnViewModel, i4.a_2 action0, i4.c_2 action1, int i, int i2) {
        this.action = action0;
        this.renderer = action1;
        this.indexedCiImsiOffsets = i2;
        this.viewModel = vpnViewModel;
    }

    @Override // i4.e_2
    public final Object e(Object obj, Object obj2) {
        h0.u_2 composer = (h0.u_2) obj;
        ((Integer) obj2).intValue();
        int i = this.indexedCiImsiOffsets;
        VpnViewModel vpnViewModel = this.viewModel;
        i4.c_2 action1 = this.renderer;
        i4.a_2 action0 = this.action;
        switch (i) {
            case 0:
                HomeScreenKt.HomeScreen(vpnViewModel, action0, action1, composer, h0.b_2.v(1));
                return Unit.a;
            case 1:
                HomeScreenKt.HomeScreen(vpnViewModel, action0, action1, composer, h0.b_2.v(1));
                return Unit.a;
            default:
                HomeScreenKt.HomeScreen(vpnViewModel, action0, action1, composer, h0.b_2.v(1));
                return Unit.a;
        }
    }
}
