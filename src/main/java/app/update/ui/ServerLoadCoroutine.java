/*
 * Two-argument suspend lambda that runs one of three context checks, chosen by kind. Kind 0 asks
 * UpdateInstaller whether unknown apps can be installed, kind 1 reads NetworkProbe.networkStatus,
 * and any other kind asks NetworkProbe.hasVpnTransport. Each invoke copies the lambda through
 * create with the same context and runs the copy with Unit.
 */
package app.update.ui;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Content2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.tunnel.UpdateInstaller;

public final class ServerLoadCoroutine extends SuspendLambda implements Content2 {
    public final int kind;
    public final Context context;

    public ServerLoadCoroutine(Context context, Continuation continuation, int i5) {
        super(2, continuation);
        this.kind = i5;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                return ((ServerLoadCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ServerLoadCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ServerLoadCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Kinds above 1 are rebuilt as 2. This keeps the same check, since invokeSuspend sends
        // every kind other than 0 and 1 to the VPN transport branch.
        switch (this.kind) {
            case 0:
                return new ServerLoadCoroutine(this.context, continuation, 0);
            case 1:
                return new ServerLoadCoroutine(this.context, continuation, 1);
            default:
                return new ServerLoadCoroutine(this.context, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i5 = this.kind;
        Context context = this.context;
        switch (i5) {
            case 0:
                // throwOnFailure rethrows when the coroutine is resumed with a failed Result, so a
                // failure never reaches the check.
                ResultKt.throwOnFailure(obj);
                return UpdateInstaller.canInstallUnknownApps(context);
            case 1:
                ResultKt.throwOnFailure(obj);
                return NetworkProbe.networkStatus(context);
            default:
                ResultKt.throwOnFailure(obj);
                return NetworkProbe.hasVpnTransport(context);
        }
    }
}
