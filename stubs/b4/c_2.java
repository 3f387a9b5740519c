// Stand-in: R8's name for kotlin.coroutines.jvm.internal.ContinuationImpl (invokeSuspend renamed o); a subclass of the real one.
package b4;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return o(result);
    }
}
