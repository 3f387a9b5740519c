// Stand-in for kotlinx Flow.collect(collector) called with an explicit continuation.
package pointer;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class PointerScope {
    private PointerScope() {
    }

    @SuppressWarnings("unchecked")
    public static Object runHandler(Object flow, Object collector, Continuation<?> continuation) {
        return ((Flow<Object>) flow).collect((FlowCollector<Object>) collector, (Continuation<? super kotlin.Unit>) continuation);
    }
}
