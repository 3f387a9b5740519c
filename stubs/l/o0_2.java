// Stand-in for Compose's slideIn/OutVertically offset lambda holder (not played: no animation).
package l;

public final class o0_2 {
    public o0_2(i4.c_2 offsetY, int variant) {
    }
}
