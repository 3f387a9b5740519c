// Stand-in for Compose foundation's NestedScrollScope (scrollByWithOverscroll(offset, source)).
package p;

public class Slot {
    /** scrollByWithOverscroll: the stand-in has nothing to scroll and consumes nothing. */
    public long update(int source, long offset) {
        return 0L;
    }
}
