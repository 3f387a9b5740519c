// Stand-in for an R8-merged class of Compose UI members: materializeModifier, Spacer, sp, rememberScrollState, verticalScroll.
package m2;

public final class f_2 {
    /** materializeModifier: the modifier as it is. */
    public static t0.m_2 E(h0.u_2 composer, t0.m_2 modifier) {
        return modifier;
    }

    /** Spacer(modifier). */
    public static void e(h0.u_2 composer, t0.m_2 modifier) {
        h0.Node node = composer.beginNode();
        node.props.put("kind", "spacer");
        node.props.put("modifier", modifier);
        composer.finishNode();
    }

    /** Int.sp: a packed TextUnit (type Sp in the high 32 bits, the float value in the low 32 bits). */
    public static long y(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** Double.sp */
    public static long x(double value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    /** The sp value of a packed TextUnit, or NaN when it is not in sp. */
    public static float spValue(long textUnit) {
        return (textUnit >>> 32) == 1L ? Float.intBitsToFloat((int) textUnit) : Float.NaN;
    }

    /** rememberScrollState() */
    public static Object K(h0.u_2 composer) {
        return new Object();
    }

    /** Modifier.verticalScroll(state) */
    public static t0.m_2 P(t0.m_2 modifier, Object state) {
        return t0.m_2.with(modifier, "verticalScroll");
    }
}
