// Stand-in for Compose animation-core's InfiniteTransition.TransitionAnimationState (a type only).
package m;

public final class Listener {
}
