// Stand-in: another name for kotlinx.coroutines.BuildersKt; launch(scope, context, block, mask) is launch$default without the start parameter.
package tasks;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    @SuppressWarnings("rawtypes")
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int mask) {
        return t4.u_2.n(scope, context, block, mask);
    }
}
