// Stand-in for Compose's TransitionData(fade, slide, changeSize, scale, ...) (recorded, not played).
package l;

public final class f1 {
    public f1(Object fade, d1_2 slide, Object changeSize, Object scale, Object effects, int mask) {
    }
}
