// Stand-in: R8's name for kotlin.coroutines.CoroutineContext (x = plus, k = minusKey, e = get); a sub-interface of the real one.
package z3;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public interface h_2 extends CoroutineContext {
    default Object x(CoroutineContext context) {
        return plus(context);
    }

    default h_2 k(CoroutineContext.Key<?> key) {
        return b_2.wrap(minusKey(key == d_2.d ? ContinuationInterceptor.Key : key));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    default Object e(CoroutineContext.Key<?> key) {
        return get((CoroutineContext.Key) (key == d_2.d ? ContinuationInterceptor.Key : key));
    }
}
