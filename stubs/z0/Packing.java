// Stand-in for Compose ui-geometry's Offset.copy$default on a packed offset (x in the high 32 bits, y in the low).
package z0;

public final class Packing {
    private Packing() {
    }

    /** mask 1 keeps x and zeroes y; mask 2 keeps y and zeroes x. */
    public static long getRoot(int mask, long packed) {
        long x = (mask & 1) != 0 ? packed & 0xFFFFFFFF00000000L : (long) Float.floatToRawIntBits(0f) << 32;
        long y = (mask & 2) != 0 ? packed & 0xFFFFFFFFL : Float.floatToRawIntBits(0f) & 0xFFFFFFFFL;
        return x | y;
    }
}
