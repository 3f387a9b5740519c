// Stand-in for Compose's Dialog(onDismissRequest, content): a "dialog" node, shown as an overlay over the screen.
package androidx.compose.ui.window;

public final class AndroidDialog_androidKt {
    /** content: a (Composer, Int) lambda. A tap outside the content calls onDismissRequest (when not null). */
    public static void Dialog(i4.a_2 onDismissRequest, Object content, h0.u_2 composer, int changed) {
        h0.Node node = r1.Ui.begin(composer, "dialog", null);
        node.props.put("onDismiss", onDismissRequest);
        r1.Ui.content(content, null, composer);
        composer.finishNode();
    }
}
