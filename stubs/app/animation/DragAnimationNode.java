// Stand-in for material3's Switch ThumbNode (its interaction source, as inputNode.pointerScope).
package app.animation;

public final class DragAnimationNode {
    public final Input inputNode = new Input();

    public static final class Input {
        /** interactionSource.interactions */
        public final kotlinx.coroutines.flow.MutableSharedFlow<Object> pointerScope =
                kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    }
}
