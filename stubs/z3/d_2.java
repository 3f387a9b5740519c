// Stand-in: R8's name for kotlin.coroutines.ContinuationInterceptor.Key; z3.h_2 looks it up as the real key.
package z3;

public final class d_2 implements kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> {
    public static final d_2 d = new d_2();

    private d_2() {
    }
}
