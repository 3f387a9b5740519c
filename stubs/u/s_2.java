// Stand-in for Compose's LazyListState: the first visible item index and offset (e.b, e.c), as its Saver stores them.
package u;

public final class s_2 {
    public final ScrollPosition e;

    public s_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.e = new ScrollPosition(firstVisibleItemIndex, firstVisibleItemScrollOffset);
    }

    public static final class ScrollPosition {
        public final h0.l1_2 b;
        public final h0.l1_2 c;

        ScrollPosition(int index, int offset) {
            this.b = new h0.l1_2(index);
            this.c = new h0.l1_2(offset);
        }
    }
}
