// Stand-in for animation-core's spring(...) and AnimationState.animateTo(...), called with an explicit continuation.
package motion;

import kotlin.coroutines.Continuation;

public final class Animations {
    private Animations() {
    }

    /** spring$default(dampingRatio, stiffness, visibilityThreshold, mask): the spec's parameters. */
    public static float[] springSpec(float dampingRatio, float stiffness, float visibilityThreshold, int mask) {
        return new float[] {dampingRatio, stiffness, visibilityThreshold};
    }

    /** animateTo: the stand-in has no frames, so it ends at once. */
    public static Object animate(AnimatedState state, float target, Object spec, Object onValue, Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
