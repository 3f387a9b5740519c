// Stand-in for animation-core's AnimationState<Float> (a type only).
package motion;

public final class AnimatedState {
}
