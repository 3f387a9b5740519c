// Stand-in for Compose runtime's MonotonicFrameClock (CoroutineContext.monotonicFrameClock, withFrameNanos).
package runtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class FrameClocks {
    private static final FrameClocks INSTANCE = new FrameClocks();

    private FrameClocks() {
    }

    public static FrameClocks clockOf(CoroutineContext context) {
        return INSTANCE;
    }

    /** withFrameNanos(onFrame): the frame is now; the callback gets the time in nanoseconds. */
    public Object withFrame(Object onFrame, Continuation<?> continuation) {
        return ((kotlin.jvm.functions.Function1<Object, Object>) onFrame).invoke(System.nanoTime());
    }
}
