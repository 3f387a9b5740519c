// Stand-in for Compose foundation's ScrollingLogic (its orientation).
package p;

public final class Measure {
    public Orientation kind;
}
