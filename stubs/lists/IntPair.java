// Stand-in for foundation's LazyListState (scroll position, item animator, remeasurement).
package lists;

public final class IntPair {
    public final Position scrollPosition = new Position();
    public final Prefetch prefetchState = new Prefetch();
    public Remeasurement remeasurement;

    /** LazyListScrollPosition */
    public static final class Position {
        public final Object indexState = new h0.l1_2(0);
        public final Object offsetState = new h0.l1_2(0);
        public Object anchorKey;

        public void requestPosition(int index, int offset) {
            ((h0.l1_2) indexState).h(index);
            ((h0.l1_2) offsetState).h(offset);
        }
    }

    /** The item animator: c() resets it, b is its pending animation. */
    public static final class Prefetch {
        public Object b;

        public void c() {
            b = null;
        }
    }

    public interface Remeasurement {
        void forceRemeasure();
    }
}
