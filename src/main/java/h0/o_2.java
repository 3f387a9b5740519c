package h0;

import android.content.Context;

import app.tunnel.UpdateInstaller;
import app.tunnel.UpdateState;
import app.vpn.AppInfo;
import kotlin.Unit;

/**
 * An app action that R8 placed in this package. Kind 3 is the forced-update dialog's update
 * button: it installs a finished download, else (re)starts downloading the required version.
 */
public final class o_2 implements i4.a_2 {
    public final Context context;
    public final Object info;
    public final Object status;

    public o_2(Context context, Object info, Object status, int kind) {
        this.context = context;
        this.info = info;
        this.status = status;
    }

    @Override
    public Object a() {
        Object state = ((app.net.tunnel.b3) status).getValue();
        if (state == UpdateState.ReadyToInstall) {
            UpdateInstaller.install(context);
        } else if (state != UpdateState.Downloading) {
            UpdateInstaller.startDownload(context, ((AppInfo) info).apkUrl);
        }
        return Unit.INSTANCE;
    }
}
