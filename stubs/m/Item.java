// Stand-in for Compose animation-core's Transition.DeferredAnimation (a type only).
package m;

public final class Item {
}
