// Stand-in for Compose's LazyLayoutPinnableItem(key, index, pinnedItemList, content): composes the content.
package v;

public final class v_2 {
    public static void b(Object key, int index, y_2 pinnedItemList, p0.d_2 content, h0.u_2 composer, int changed) {
        content.e(composer, 0);
    }
}
