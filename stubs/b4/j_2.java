// Stand-in: R8's name for kotlin.coroutines.jvm.internal.SuspendLambda (create renamed k, invokeSuspend renamed o); a subclass of the real one.
package b4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements z3.c_2 {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract z3.c_2 k(Object value, z3.c_2 completion);

    public abstract Object o(Object result);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Continuation create(Object value, Continuation completion) {
        return k(value, completion instanceof z3.c_2 ? (z3.c_2) completion : new Completion(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }

    /** Lets a real completion (e.g. the coroutine kotlinx launched) stand where R8's type is declared. */
    private static final class Completion implements z3.c_2 {
        private final Continuation<Object> delegate;

        Completion(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
