// Stand-in for foundation DefaultDebugIndicationInstance's interaction collector (press/hover/focus counts).
package interaction;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Counts only presses, adding one for Boolean true and removing one for anything else; foundation
 * also counts hover and focus.
 */
public final class DragEventLambda implements FlowCollector<Object> {
    private final kotlin.jvm.internal.Ref.IntRef pressCount;

    public DragEventLambda(kotlin.jvm.internal.Ref.IntRef pressCount, kotlin.jvm.internal.Ref.IntRef hoverCount, kotlin.jvm.internal.Ref.IntRef focusCount, DraggableNode node, int kind) {
        this.pressCount = pressCount;
    }

    @Override
    public Object emit(Object interaction, Continuation<? super kotlin.Unit> continuation) {
        pressCount.element += interaction instanceof Boolean && (Boolean) interaction ? 1 : -1;
        return kotlin.Unit.INSTANCE;
    }
}
