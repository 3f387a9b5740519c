package cn.chuyi.tunnel;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.tunnel.VpnController;
import app.vpn.ui.DisconnectReceiver;
import app.vpn.ui.MainContentLambda;
import app.vpn.ui.VpnViewModel;

/**
 * The only activity: hosts the home screen, keeps the view model across configuration changes,
 * launches the system VPN consent and listens for the notification's disconnect broadcast.
 */
public final class MainActivity extends Activity implements LifecycleOwner {
    public static int stability;

    /** Request code of the system VPN consent activity. */
    public static final int REQUEST_VPN_CONSENT = 13;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /** The view model; a retained instance is taken over after a configuration change. */
    public final kotlin.Lazy viewModelLazy = kotlin.LazyKt.lazy(() -> {
        Object retained = getLastNonConfigurationInstance();
        return retained instanceof VpnViewModel ? retained : new VpnViewModel(getApplication());
    });

    private DisconnectReceiver disconnectReceiver;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        viewModelLazy.getValue();
        disconnectReceiver = new DisconnectReceiver(this);
        IntentFilter filter = new IntentFilter("cn.chuyi.tunnel.DISCONNECT");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(disconnectReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(disconnectReceiver, filter);
        }
        h0.Host.setContent(this, new MainContentLambda(this, 0));
    }

    /** Starts the system VPN consent screen for the intent the controller handed over. */
    public void launchVpnConsent(Intent intent) {
        startActivityForResult(intent, REQUEST_VPN_CONSENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An approval is seen by the controller itself (provisioning then needs no consent); a refusal
        // ends the waiting connect.
        if (requestCode == REQUEST_VPN_CONSENT && resultCode != RESULT_OK) {
            VpnController controller = ((VpnViewModel) viewModelLazy.getValue()).repository;
            kotlinx.coroutines.Job waiting = controller.getConsentJob();
            if (waiting != null) {
                waiting.cancel(null);
            }
            controller.reportError("\u672a\u83b7\u5f97\u7cfb\u7edf\u6388\u6743\uff0c\u5df2\u53d6\u6d88\u8fde\u63a5");
        }
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelLazy.getValue();
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (disconnectReceiver != null) {
            unregisterReceiver(disconnectReceiver);
            disconnectReceiver = null;
        }
        super.onDestroy();
    }
}
