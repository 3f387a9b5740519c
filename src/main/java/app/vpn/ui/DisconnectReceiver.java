/*
 * Reacts to the broadcast whose action is cn.chuyi.tunnel.DISCONNECT. It marks the VPN controller
 * of the activity's view model as silent, clears its pending-notification flag and launches a
 * TunnelMonitorTask with id 2 on the controller's scope.
 */
package app.vpn.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.chuyi.tunnel.MainActivity;

import app.tunnel.TunnelMonitorTask;
import app.tunnel.VpnController;
import kotlin.jvm.internal.Intrinsics;

public final class DisconnectReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public DisconnectReceiver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "cn.chuyi.tunnel.DISCONNECT")) {
            MainActivity mainActivity = this.activity;
            int stability = MainActivity.stability;
            VpnViewModel viewModel = (VpnViewModel) mainActivity.viewModelLazy.getValue();
            VpnController vpnController = viewModel.repository;
            // Both flags are set before the task is created, so they already hold when it is
            // launched.
            vpnController.silent = true;
            vpnController.notificationPending = false;
            t4.u_2.n(vpnController.scope, null, new TunnelMonitorTask(2, vpnController, null), 3);
        }
    }
}
