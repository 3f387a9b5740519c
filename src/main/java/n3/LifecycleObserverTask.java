package n3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.vpn.ui.LifecycleSwitchMappings;
import app.vpn.ui.VpnViewModel;

/**
 * Observer the home screen adds to the activity's lifecycle (LambdaTask kind 12): resume and
 * pause are handed to the view model.
 */
public final class LifecycleObserverTask implements LifecycleEventObserver {
    public final VpnViewModel viewModel;

    public LifecycleObserverTask(int kind, VpnViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (LifecycleSwitchMappings.$EnumSwitchMapping$0[event.ordinal()]) {
            case 1:
                viewModel.onResume();
                break;
            case 2:
                viewModel.onPause();
                break;
            default:
                break;
        }
    }
}
