/*
 * Resume state for ApiClient.fetchInfo. invokeSuspend stores the delivered result, sets label's
 * sign bit to mark a resumption, and re-enters fetchInfo with itself.
 */
package app.vpn;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient api;

    public LoginContinuation(ApiClient api, ContinuationImpl continuation) {
        super(continuation);
        this.api = api;
    }

    @Override public Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        Object result2 = api.fetchInfo(this);
        return result2;
    }
}
