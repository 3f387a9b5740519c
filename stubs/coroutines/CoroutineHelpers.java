// Stand-in: another name for kotlinx.coroutines top-level functions (JobKt.isActive, CoroutineScopeKt.coroutineScope, DelayKt.delay), called with an explicit continuation.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static boolean isActive(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object coroutineScope(kotlin.jvm.functions.Function2 block, Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object delay(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }
}
