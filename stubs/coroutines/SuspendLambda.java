// Stand-in: another name for kotlin.coroutines.jvm.internal.SuspendLambda (a subclass of the real one, so kotlinx runs it).
package coroutines;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
