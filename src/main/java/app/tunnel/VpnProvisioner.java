/*
 * Wraps the platform VpnManager for a single IKEv2 profile: it builds a username-and-password
 * profile with fixed options, and checks, starts and stops the provisioned profile. versionGate
 * looks up VpnManager.provisionVpnProfile by reflection once, on first access, and holds null when
 * the method cannot be found.
 */
package app.tunnel;

import android.content.Context;
import android.net.Ikev2VpnProfile;
import android.net.PlatformVpnProfile;
import android.net.VpnManager;
import android.net.VpnProfileState;

import java.lang.reflect.Method;
import java.security.cert.X509Certificate;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;


public abstract class VpnProvisioner {
    public static final Lazy versionGate = LazyKt.lazy(VpnProvisioner::findProvisionMethod);

    // Returns null when the method cannot be looked up.
    public static Method findProvisionMethod() {
        Object failure;
        try {
            // Any throwable from the lookup becomes a Result failure, which is mapped to null
            // below.
            failure = VpnManager.class.getMethod("provisionVpnProfile", PlatformVpnProfile.class);
        } catch (Throwable th) {
            failure = ResultKt.createFailure(th);
        }
        return (Method) (failure instanceof kotlin.Result.Failure ? null : failure);
    }

    public static Ikev2VpnProfile buildIkev2Profile(String str, String str2, String str3, X509Certificate x509Certificate) {
        // The second argument serves as both the profile identity and the auth username.
        Ikev2VpnProfile.Builder builder = new Ikev2VpnProfile.Builder(str, str2);
        builder.setAuthUsernamePassword(str2, str3, x509Certificate);
        try {
            // Each optional setter has its own guard, so one that throws does not skip the others
            // or stop the build.
            builder.setBypassable(false);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        try {
            builder.setMetered(false);
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        try {
            builder.setAutomaticNattKeepaliveTimerEnabled(true);
        } catch (Throwable th3) {
            ResultKt.createFailure(th3);
        }
        try {
            // The MTU is capped at 1400.
            builder.setMaxMtu(1400);
        } catch (Throwable th4) {
            ResultKt.createFailure(th4);
        }
        // build is not guarded, so an invalid profile throws to the caller.
        Ikev2VpnProfile ikev2VpnProfileBuild = builder.build();
        return ikev2VpnProfileBuild;
    }

    public static boolean isProvisioned(Context context) {
        int state;
        try {
            VpnProfileState provisionedVpnProfileState = vpnManager(context).getProvisionedVpnProfileState();
            // A null profile state counts as 0, and so does any exception in the catch below; only
            // a state of exactly 2 returns true.
            state = provisionedVpnProfileState != null ? provisionedVpnProfileState.getState() : 0;
        } catch (Throwable th) {
            state = 0;
        }
        return state == 2;
    }

    public static VpnManager vpnManager(Context context) {
        Object systemService = context.getSystemService(VpnManager.class);
        return (VpnManager) systemService;
    }

    public static void startProfile(Context context) {
        // Unlike stopProfile, errors here are not caught and reach the caller.
        vpnManager(context).startProvisionedVpnProfile();
    }

    public static void stopProfile(Context context) {
        try {
            // Stop errors are swallowed, so a stop with no running profile is harmless to the
            // caller.
            vpnManager(context).stopProvisionedVpnProfile();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
