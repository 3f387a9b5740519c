// Stand-in for material3's TextFieldKt: TextField(value, onValueChange) as a "textfield" node (an EditText).
package androidx.compose.material3;

public final class TextFieldKt {
    /** onValueChange gets the new String; placeholder (may be null) is shown while the value is empty. */
    public static void TextField(String value, i4.c_2 onValueChange, t0.m_2 modifier, String placeholder, boolean singleLine,
            h0.u_2 composer, int changed) {
        h0.Node node = r1.Ui.begin(composer, "textfield", modifier);
        node.props.put("value", value == null ? "" : value);
        node.props.put("onValueChange", onValueChange);
        if (placeholder != null) node.props.put("placeholder", placeholder);
        node.props.put("singleLine", singleLine);
        composer.finishNode();
    }

    /** OutlinedTextField: the same field. */
    public static void OutlinedTextField(String value, i4.c_2 onValueChange, t0.m_2 modifier, String placeholder, boolean singleLine,
            h0.u_2 composer, int changed) {
        TextField(value, onValueChange, modifier, placeholder, singleLine, composer, changed);
    }
}
