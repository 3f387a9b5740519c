// Stand-in for foundation's scrollIntoView(node, rect): the stand-in's views scroll themselves, so nothing is moved.
package interaction;

import kotlin.coroutines.Continuation;

public final class BringIntoView {
    private BringIntoView() {
    }

    public static Object attach(ScrollableNode node, Object rect, Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
