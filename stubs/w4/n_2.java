// Stand-in: R8's name for kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow); d is the wrapped flow.
package w4;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Unlike the library class it is no FusibleFlow; buffer or flowOn wrap it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class n_2<T> implements StateFlow<T> {
    public final StateFlow<T> d;

    public n_2(StateFlow<T> flow) {
        this.d = flow;
    }

    @Override
    public T getValue() {
        return d.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return d.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return d.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return d.toString();
    }
}
