// Stand-in for animation-core's AnimationState<Float> (its value).
package motion;

public final class AnimatedState {
    public float value;
}
