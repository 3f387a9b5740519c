package cn.chuyi.tunnel;

import android.app.Application;

import app.vpn.ui.CrashLogHandler;

/**
 * The application: writes every uncaught exception to crash.log before the previous handler runs.
 */
public final class ChuyiApp extends Application {
    public static int stability;

    @Override
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler(this, Thread.getDefaultUncaughtExceptionHandler()));
    }
}
