// Stand-in for material3's TextKt: Text(text, modifier, color, fontSize, ..., maxLines, ..., style) with R8's parameter list and $default mask.
package e0;

public final class h0_2 {
    /**
     * The mask bits follow the source parameter order: 1 modifier, 2 color, 4 fontSize, 14 maxLines;
     * a set bit means the passed value is a placeholder for the default.
     */
    public static void b(String text, t0.m_2 modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, b2.i0_2 style, h0.u_2 composer, int changed, int changed1, int mask) {
        text(composer, text, (mask & 2) != 0 ? null : modifier, (mask & 4) != 0 ? a1.z_2.UNSPECIFIED : color,
                (mask & 16) != 0 ? 0L : fontSize, (mask & (1 << 14)) != 0 ? Integer.MAX_VALUE : maxLines, style);
    }

    /** Emits a "text" node: the text, its colour (packed, from the style when unspecified), size (sp), weight and line limit. */
    public static void text(h0.u_2 composer, String text, t0.m_2 modifier, long color, long fontSize, int maxLines, b2.i0_2 style) {
        h0.Node node = r1.Ui.begin(composer, "text", modifier);
        node.props.put("text", text == null ? "" : text);
        Integer argb = a1.v_2.toArgb(color);
        if (argb == null && style != null) {
            argb = a1.v_2.toArgb(style.color);
        }
        if (argb != null) {
            node.props.put("color", argb);
        }
        float sp = m2.f_2.spValue(fontSize);
        if (Float.isNaN(sp) && style != null) {
            sp = m2.f_2.spValue(style.fontSize);
        }
        if (!Float.isNaN(sp)) {
            node.props.put("size", sp);
        }
        if (style != null && style.fontWeight != null) {
            node.props.put("weight", style.fontWeight.weight);
        }
        if (maxLines > 0 && maxLines != Integer.MAX_VALUE) {
            node.props.put("maxLines", maxLines);
        }
        composer.finishNode();
    }
}
