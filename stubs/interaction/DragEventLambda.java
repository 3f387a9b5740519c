// Stand-in for foundation DefaultDebugIndicationInstance's interaction collector (press/hover/focus counts).
package interaction;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DragEventLambda implements FlowCollector<Object> {
    private final refs.MutableRef pressCount;

    public DragEventLambda(refs.MutableRef pressCount, refs.MutableRef hoverCount, refs.MutableRef focusCount, DraggableNode node, int kind) {
        this.pressCount = pressCount;
    }

    @Override
    public Object emit(Object interaction, Continuation<? super kotlin.Unit> continuation) {
        pressCount.element += interaction instanceof Boolean && (Boolean) interaction ? 1 : -1;
        return kotlin.Unit.INSTANCE;
    }
}
