// Stand-in for Compose foundation's drag delta (a packed Offset).
package p;

public final class Offset {
    public long packed;
}
