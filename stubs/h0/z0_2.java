// Stand-in for Compose runtime's LaunchedEffectImpl: launches its suspend block when remembered, cancels it when forgotten.
package h0;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class z0_2 implements RememberObserver {
    private final CoroutineScope scope;
    private final Object block;
    private Job job;

    /**
     * @param context the composer's applyCoroutineContext, or null for the main dispatcher
     * @param block a suspend (CoroutineScope, Continuation) function
     */
    public z0_2(Object context, Object block) {
        CoroutineContext ctx = context instanceof CoroutineContext ? (CoroutineContext) context : Dispatchers.getMain();
        this.scope = CoroutineScopeKt.CoroutineScope(ctx);
        this.block = block;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onRemembered() {
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    @Override
    public void onForgotten() {
        if (job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
            job = null;
        }
    }
}
