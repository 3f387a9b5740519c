package handlers;

import android.content.Context;

import app.net.tunnel.MutableState;
import app.vpn.ui.ListStateSetter;
import app.vpn.ui.StateResetAction;
import app.vpn.ui.VpnViewModel;
import kotlin.Unit;

/**
 * The diagnosis page's "开始检测": clears the results, marks the run busy and runs the checks again;
 * each snapshot of the results lands in the list and the busy flag drops when the run ends.
 */
public final class ReloadAction implements i4.a_2 {
    public final VpnViewModel viewModel;
    public final Context context;
    public final MutableState busy;
    public final MutableState results;

    public ReloadAction(VpnViewModel viewModel, Context context, MutableState busy, MutableState results) {
        this.viewModel = viewModel;
        this.context = context;
        this.busy = busy;
        this.results = results;
    }

    @Override
    public Object a() {
        busy.setValue(Boolean.TRUE);
        results.setValue(java.util.Collections.emptyList());
        viewModel.startVpn(context, new ListStateSetter((h0.f1) results, 1), new StateResetAction((h0.f1) busy, 5));
        return Unit.INSTANCE;
    }
}
