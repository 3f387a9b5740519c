// Stand-in for Compose's LazyListState.Companion (the Saver's owner; a type only).
package u;

public final class n_2 {
}
