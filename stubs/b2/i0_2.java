// Stand-in for Compose's TextStyle: the colour, font size and weight a text is drawn with.
package b2;

public final class i0_2 {
    /** Packed Color (a1.z_2.UNSPECIFIED when not set). */
    public final long color;
    /** Packed TextUnit (0 when not set, see m2.f_2.y). */
    public final long fontSize;
    public final e2.k_2 fontWeight;

    /** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, ...) with the $default mask (bit 0 color, bit 1 fontSize, bit 2 fontWeight). */
    public i0_2(long color, long fontSize, e2.k_2 fontWeight, e2.m_2 fontFamily, long letterSpacing, long unused, int mask) {
        this.color = (mask & 1) != 0 ? a1.z_2.UNSPECIFIED : color;
        this.fontSize = (mask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
    }

    /** TextStyle.copy$default: replaces colour (mask bit 0 clear) and font size (bit 1 clear); letter spacing is not drawn. */
    public static i0_2 a(i0_2 style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, long unused, Object other, int mask) {
        return new i0_2((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize, style.fontWeight, null, 0L, 0L, 0);
    }
}
