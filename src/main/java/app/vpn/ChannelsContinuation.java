/*
 * Resume state for ApiClient.reportEvent. invokeSuspend stores the delivered result, sets label's
 * sign bit to mark a resumption, and re-enters reportEvent with four null arguments and itself.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient api;

    public ChannelsContinuation(ApiClient api, ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override public Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        Object result2 = api.reportEvent(null, null, null, null, this);
        return result2;
    }
}
