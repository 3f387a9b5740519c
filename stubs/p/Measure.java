// Stand-in for Compose foundation's ScrollingLogic (its orientation).
package p;

public final class Measure {
    public final Orientation kind;

    public Measure(Orientation kind) {
        this.kind = kind;
    }
}
