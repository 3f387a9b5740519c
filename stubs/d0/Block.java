// Stand-in for Compose animation-core's Transition.animateTo frame-loop coroutine body.
package d0;

import kotlin.jvm.functions.Function2;

public final class Block implements Function2<Object, Object, Object> {
    public Block(m.Tracker transition, Object completion) {
    }

    /** The stand-in transition has no frames to wait for, so the loop ends at once. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
