/*
 * Coroutine body with three modes fixed at construction. Mode 0 sets a Boolean state to true when
 * an AppInfo is present, and mode 1 passes a pending Intent from a state to a callback. Mode 2
 * calls a reflective Method from VpnProvisioner on the system VpnManager with an Ikev2VpnProfile
 * and returns the result if it is an Intent. invoke always runs a fresh copy built by create;
 * modes 0 and 1 yield Unit while mode 2 yields the Intent or null. Any failure, reflective ones
 * included, propagates unchanged.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Ikev2VpnProfile;
import android.net.VpnManager;

import app.net.tunnel.MutableState;

import app.tunnel.VpnController;
import app.tunnel.VpnProvisioner;

import app.vpn.AppInfo;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import functions.Content2;

import java.lang.reflect.Method;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class VpnIntentJob extends SuspendLambda implements Content2 {
    public final int mode;
    /**
     * Mode 0: the MutableState to set; mode 1: the MutableState holding an Intent; mode 2: the
     * Ikev2VpnProfile.
     */
    public final Object profileOrHandler;
    /**
     * Mode 0: the AppInfo, which may be null; mode 1: the Function1 callback; mode 2: the
     * VpnController.
     */
    public final Object callbackOrState;

    public VpnIntentJob(MutableState mutableState, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.profileOrHandler = mutableState;
        this.callbackOrState = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Modes 0 and 1 discard invokeSuspend's result; only mode 2 returns it, which is how its
        // Intent reaches the caller.
        switch (i) {
            case 0: {
                VpnIntentJob job = (VpnIntentJob) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                VpnIntentJob job = (VpnIntentJob) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((VpnIntentJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                // Arguments follow the four-argument constructor's order, callbackOrState first,
                // so the copy holds the same values in the same fields.
                return new VpnIntentJob((AppInfo) this.callbackOrState, (MutableState) this.profileOrHandler, continuation, 0);
            case 1:
                return new VpnIntentJob((MutableState) this.profileOrHandler, (Function1) this.callbackOrState, continuation);
            default:
                return new VpnIntentJob((VpnController) this.callbackOrState, (Ikev2VpnProfile) this.profileOrHandler, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.mode;
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.profileOrHandler;
            Object obj3 = this.callbackOrState;
            switch (i) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    // A null AppInfo leaves the state untouched.
                    if ((AppInfo) obj3 != null) {
                        ((MutableState) obj2).setValue(Boolean.TRUE);
                    }
                    return unit;
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    Intent intent = (Intent) ((MutableState) obj2).getValue();
                    // A null Intent means nothing is pending, so the callback is skipped.
                    if (intent != null) {
                        ((Function1) obj3).invoke(intent);
                    }
                    return unit;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    Context context = ((VpnController) obj3).context;
                    Ikev2VpnProfile ikev2VpnProfile = (Ikev2VpnProfile) obj2;
                    VpnManager vpnManager = VpnProvisioner.vpnManager(context);
                    // A null Method from versionGate becomes an IllegalStateException with a fixed
                    // message before any call is made.
                    Method method = (Method) VpnProvisioner.versionGate.getValue();
                    if (method == null) {
                        throw new IllegalStateException("\u5f53\u524d\u7cfb\u7edf\u4e0d\u652f\u6301\u8be5\u8fde\u63a5\u65b9\u5f0f");
                    }
                    // Exceptions from Method.invoke, such as InvocationTargetException, leave
                    // through the catch below as they are, not unwrapped.
                    Object result = method.invoke(vpnManager, ikev2VpnProfile);
                    // Any result that is not an Intent, null included, yields null.
                    return result instanceof Intent ? (Intent) result : null;
                }
            }
        } catch (Throwable th) {
            // Catching around the whole body lets the checked reflection exceptions propagate
            // without a throws clause on invokeSuspend.
            throw rethrow(th);
        }
    }

    /**
     * Constructor for modes 0 and 2: obj goes to callbackOrState and obj2 to profileOrHandler, the
     * reverse of the mode-1 constructor's argument order.
     */
    public VpnIntentJob(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.callbackOrState = obj;
        this.profileOrHandler = obj2;
    }

    // Rethrows any throwable (including checked reflection exceptions) unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
