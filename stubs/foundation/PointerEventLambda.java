// Stand-in for material3 ThumbNode's interaction collector: counts presses (press +1, release/cancel -1).
package foundation;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PointerEventLambda implements FlowCollector<Object> {
    private final kotlin.jvm.internal.Ref.IntRef pressCount;

    public PointerEventLambda(int kind, kotlin.jvm.internal.Ref.IntRef pressCount, Object node) {
        this.pressCount = pressCount;
    }

    @Override
    public Object emit(Object interaction, Continuation<? super kotlin.Unit> continuation) {
        // Anything but Boolean true counts as a release, unlike Compose, which ignores unrelated
        // interactions.
        pressCount.element += interaction instanceof Boolean && (Boolean) interaction ? 1 : -1;
        return kotlin.Unit.INSTANCE;
    }
}
