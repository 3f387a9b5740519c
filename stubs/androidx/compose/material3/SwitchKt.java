// Stand-in for material3's SwitchKt: Switch(checked, onCheckedChange) as a "switch" node (an android.widget.Switch).
package androidx.compose.material3;

public final class SwitchKt {
    /** onCheckedChange gets the new Boolean; null makes the switch read-only. */
    public static void Switch(boolean checked, i4.c_2 onCheckedChange, t0.m_2 modifier, boolean enabled, h0.u_2 composer, int changed) {
        h0.Node node = r1.Ui.begin(composer, "switch", modifier);
        node.props.put("checked", checked);
        node.props.put("onCheckedChange", onCheckedChange);
        node.props.put("enabled", enabled);
        composer.finishNode();
    }
}
