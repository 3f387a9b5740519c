package app.lambdas;

import android.content.Intent;

import cn.chuyi.tunnel.MainActivity;
import kotlin.Unit;

/**
 * Activity callbacks handed to the home screen. Kind 13 launches the system VPN consent for the
 * given intent.
 */
public final class IndexedCallback implements i4.c_2 {
    public final MainActivity activity;

    public IndexedCallback(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object f(Object obj) {
        activity.launchVpnConsent((Intent) obj);
        return Unit.INSTANCE;
    }
}
