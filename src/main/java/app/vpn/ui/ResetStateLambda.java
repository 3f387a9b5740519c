/*
 * Runs an update download for the app described by the given AppInfo, using its apkUrl. Id 0 first
 * resets every shared UpdateInstaller status value to its starting state; any other id starts the
 * download with the previous values left as they are.
 */
package app.vpn.ui;

import android.content.Context;

import app.vpn.AppInfo;

import app.tunnel.UpdateInstaller;
import app.tunnel.UpdateState;
import kotlin.Unit;

public final class ResetStateLambda implements i4.a_2 {
    public final int lambdaId;
    public final Context context;
    public final AppInfo manifest;

    public ResetStateLambda(Context context, AppInfo appInfo, int id) {
        this.lambdaId = id;
        this.context = context;
        this.manifest = appInfo;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        AppInfo appInfo = this.manifest;
        Context context = this.context;
        switch (this.lambdaId) {
            case 0:
                // Clear the previous download state before starting again
                UpdateInstaller.state.j(null, UpdateState.Idle);
                // Progress, byte counts, speed and message are reset along with the state, so no
                // figures from an earlier attempt remain.
                UpdateInstaller.percent.j(null, 0);
                UpdateInstaller.downloadedBytes.j(null, 0L);
                UpdateInstaller.totalBytes.j(null, 0L);
                UpdateInstaller.speedBytes.j(null, 0L);
                UpdateInstaller.message.j(null, "");
                UpdateInstaller.startDownload(context, appInfo.apkUrl);
                break;
            default:
                UpdateInstaller.startDownload(context, appInfo.apkUrl);
                break;
        }
        return unit;
    }
}
