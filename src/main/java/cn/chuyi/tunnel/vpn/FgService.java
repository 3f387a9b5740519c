package cn.chuyi.tunnel.vpn;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.notify.NotificationHelper;

/** Keeps the "connected" notification (with its disconnect action) in the foreground while the tunnel is up. */
public final class FgService extends Service {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TEXT = "text";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String title = intent != null ? intent.getStringExtra(EXTRA_TITLE) : null;
        String text = intent != null ? intent.getStringExtra(EXTRA_TEXT) : null;
        startForeground(NotificationHelper.ID_TUNNEL, NotificationHelper.buildTunnelNotification(this,
                title != null ? title : "已连接", text != null ? text : ""));
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
