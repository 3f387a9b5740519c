// Stand-in for material3's AlertDialog: a dialog overlay holding a card with the title, the text and the buttons.
package androidx.compose.material3;

public final class AndroidAlertDialog_androidKt {
    /**
     * confirmButton, dismissButton (may be null), title (may be null) and text (may be null) are
     * (Composer, Int) lambdas; containerColor is a packed Color (a1.z_2.UNSPECIFIED: white).
     */
    public static void AlertDialog(i4.a_2 onDismissRequest, Object confirmButton, Object dismissButton, Object title,
            Object text, long containerColor, h0.u_2 composer, int changed) {
        h0.Node dialog = r1.Ui.begin(composer, "dialog", null);
        dialog.props.put("onDismiss", onDismissRequest);
        Integer argb = a1.v_2.toArgb(containerColor);
        long background = argb != null ? containerColor : a1.v_2.c(0xFFFFFFFFL);
        t0.m_2 card = androidx.compose.foundation.layout.b_2.b(
                androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b(1f), background, a1.v_2.a), 24);
        h0.Node column = r1.Ui.begin(composer, "column", card);
        column.props.put("measurePolicy", new s.p_2(t0.b_2.p));
        r1.Ui.content(title, null, composer);
        m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(t0.j_2.a, 12));
        r1.Ui.content(text, null, composer);
        m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(t0.j_2.a, 16));
        h0.Node row = r1.Ui.begin(composer, "row", androidx.compose.foundation.layout.c_2.b(1f));
        row.props.put("measurePolicy", new s.b0_2(t0.b_2.n));
        row.props.put("arrangeEnd", true);
        r1.Ui.content(dismissButton, null, composer);
        r1.Ui.content(confirmButton, null, composer);
        composer.finishNode();
        composer.finishNode();
        composer.finishNode();
    }
}
