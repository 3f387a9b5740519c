package app.vpn.ui;

public final class SuspendCallContinuation extends b4.c_2 {
    public long savedStart;
    public long savedElapsed;
    public Object result;
    public int resultState;
    public final VpnViewModel viewModel;

    public SuspendCallContinuation(VpnViewModel vpnViewModel, b4.c_2 continuation) {
        super(continuation);
        this.viewModel = vpnViewModel;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets the top bit of resultState before re-entering pollStatus with the stored result, and
        // hands on what the re-entered call returns: its result, or COROUTINE_SUSPENDED.
        this.resultState |= Integer.MIN_VALUE;
        return VpnViewModel.pollStatus(this.viewModel, this);
    }
}
