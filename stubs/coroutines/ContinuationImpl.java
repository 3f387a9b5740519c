// Stand-in: another name for kotlin.coroutines.jvm.internal.ContinuationImpl (a subclass of the real one).
package coroutines;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
