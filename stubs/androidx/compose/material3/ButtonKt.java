// Stand-in for material3's ButtonKt: Button as a clickable "button" node holding its content.
package androidx.compose.material3;

public final class ButtonKt {
    /**
     * @param containerColor packed Color of the button (a1.z_2.UNSPECIFIED: the filled default)
     * @param contentColor packed Color of texts/icons inside (a1.z_2.UNSPECIFIED: the default)
     * @param content a (RowScope, Composer, Int) lambda
     */
    public static void Button(i4.a_2 onClick, t0.m_2 modifier, boolean enabled, long containerColor, long contentColor,
            Object content, h0.u_2 composer, int changed) {
        h0.Node node = r1.Ui.begin(composer, "button", modifier);
        node.props.put("onClick", onClick);
        node.props.put("enabled", enabled);
        Integer container = a1.v_2.toArgb(containerColor);
        if (container != null) node.props.put("containerColor", container);
        Integer contentArgb = a1.v_2.toArgb(contentColor);
        if (contentArgb != null) node.props.put("contentColor", contentArgb);
        r1.Ui.content(content, androidx.compose.foundation.layout.RowScope.INSTANCE, composer);
        composer.finishNode();
    }
}
