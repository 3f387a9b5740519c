// Stand-in for Compose's LazyLayoutPinnedItemList (a type only: nothing is pinned).
package v;

public final class y_2 {
}
