/*
 * A suspend lambda with two modes, chosen by which constructor ran. Mode 0 form-encodes a map and
 * mode 1 passes the map as is; each then hands a LambdaTask to ApiClient.requestWithFallback.
 * invoke builds a fresh instance through create, binds the coroutine scope to it, and runs it at
 * once with Unit.
 */
package app.vpn;

import java.util.Map;

import app.net.tunnel.LambdaTask;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class QueryStringContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ApiClient api;
    public final Object data;
    public final int mode;

    /**
     * The argument order selects the mode: (Map, ApiClient, …) gives mode 0, and (ApiClient, Map,
     * …) gives mode 1.
     */
    public QueryStringContinuation(Map request, ApiClient api, Continuation continuation) {
        super(2, continuation);
        mode = 0;
        data = request;
        this.api = api;
    }
    
    public QueryStringContinuation(ApiClient api, Map request, Continuation continuation) {
        super(2, continuation);
        mode = 1;
        this.api = api;
        data = request;
    }

    @Override public Object invoke(Object p1, Object p2) {
        int m = mode;
        switch (m) {
            case 0: return ((QueryStringContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1: return ((QueryStringContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
        return null;
    }

    /**
     * Copies mode, data and api into a new instance and stores the scope there, so separate runs
     * do not share one scope field.
     */
    @Override public Continuation create(Object value, Continuation completion) {
        switch (mode) {
            case 0: {
                QueryStringContinuation cont = new QueryStringContinuation((Map) data, api, completion);
                cont.scope = value;
                return cont;
            }
            case 1: {
                QueryStringContinuation cont = new QueryStringContinuation(api, (Map) data, completion);
                cont.scope = value;
                return cont;
            }
        }
        return null;
    }

    @Override public Object invokeSuspend(Object $result) {
        switch (mode) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                // Rethrows if the delivered value is a failed Result, before any request is built.
                ResultKt.throwOnFailure($result);
                Map request = (Map) data;
                // Joins entries with '&', with no prefix, no suffix and no limit (-1), each entry
                // as key=value via FormEncoder kind 0. For example, {a=1, b="x y"} becomes
                // "a=1&b=x+y". Entries follow the map's iteration order.
                String formEncoded = CollectionsKt.joinToString(
                    request.entrySet(), "&", "", "", -1, "...", new FormEncoder(api, 0));
                return ApiClient.requestWithFallback(api, new LambdaTask(formEncoded, scope, api, 16));
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure($result);
                Map data = (Map) this.data;
                return ApiClient.requestWithFallback(api, new LambdaTask(data, scope, api, 17));
            }
        }
        return null;
    }
}
