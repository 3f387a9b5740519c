// Stand-in for material3 ThumbNode's interaction collector: counts presses (press +1, release/cancel -1).
package foundation;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PointerEventLambda implements FlowCollector<Object> {
    private final int kind;
    private final refs.MutableRef pressCount;
    private final Object node;

    public PointerEventLambda(int kind, refs.MutableRef pressCount, Object node) {
        this.kind = kind;
        this.pressCount = pressCount;
        this.node = node;
    }

    @Override
    public Object emit(Object interaction, Continuation<? super kotlin.Unit> continuation) {
        pressCount.element += interaction instanceof Boolean && (Boolean) interaction ? 1 : -1;
        return kotlin.Unit.INSTANCE;
    }
}
