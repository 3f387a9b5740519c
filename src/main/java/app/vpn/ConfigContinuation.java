/*
 * Resume state for ApiClient.fetchChannels. invokeSuspend stores the delivered result, sets
 * label's sign bit so the re-entered call sees a resumption rather than a fresh start, and calls
 * fetchChannels with a null first argument and itself.
 */
package app.vpn;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient api;

    public ConfigContinuation(ApiClient api, ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override public Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        Object result2 = api.fetchChannels(null, this);
        // A non-suspended result (the Result value) is returned as it is.
        return result2;
    }
}
