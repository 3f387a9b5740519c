/*
 * Sets a flag and then acts on the view model, chosen by the stored index. Index 0 sets the flag
 * to FALSE and clears bannerMutable; any other index sets it to TRUE and then calls reset().
 */
package app.vpn.ui;

import h0.f1;

import v3.Unit;

public final class FlagToggleAction implements i4.a_2 {
    public final int indexedCiImsiOffsets;
    public final VpnViewModel viewModel;
    public final f1 flagState;

    public FlagToggleAction(VpnViewModel vpnViewModel, f1 f1Var, int i) {
        this.indexedCiImsiOffsets = i;
        this.viewModel = vpnViewModel;
        this.flagState = f1Var;
    }

    @Override // i4.a_2
    public final Object a() {
        VpnViewModel vpnViewModel = this.viewModel;
        switch (this.indexedCiImsiOffsets) {
            case 0:
                this.flagState.setValue(Boolean.FALSE);
                vpnViewModel.bannerMutable.i(null);
                return Unit.a;
            default:
                this.flagState.setValue(Boolean.TRUE);
                vpnViewModel.reset();
                return Unit.a;
        }
    }
}
