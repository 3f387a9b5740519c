// Stand-in for material3's IconKt: Icon(imageVector, contentDescription, modifier, tint) as an "icon" node (a solid square in the tint).
package androidx.compose.material3;

public final class IconKt {
    /** tint: packed Color (a1.z_2.UNSPECIFIED: the surrounding content colour). */
    public static void Icon(g1.e_2 icon, String contentDescription, t0.m_2 modifier, long tint, h0.u_2 composer, int changed) {
        h0.Node node = r1.Ui.begin(composer, "icon", modifier);
        node.props.put("icon", icon == null ? "" : icon.name);
        if (contentDescription != null) node.props.put("contentDescription", contentDescription);
        Integer argb = a1.v_2.toArgb(tint);
        if (argb != null) node.props.put("color", argb);
        composer.finishNode();
    }
}
