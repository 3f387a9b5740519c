/*
 * Resume state for ApiClient.fetchChannelStatus. invokeSuspend stores the delivered result, sets
 * label's sign bit to mark a resumption rather than a fresh call, and re-enters that method with
 * itself.
 */
package app.vpn;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient api;

    public AppInfoContinuation(ApiClient api, ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override public Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return api.fetchChannelStatus(this);
    }
}
