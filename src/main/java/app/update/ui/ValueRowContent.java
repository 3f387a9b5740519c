/*
 * Re-runs AgreementScreen.ValueRow with the stored colour, title and text when called as a
 * two-argument function.
 */
package app.update.ui;

import kotlin.Unit;

public final class ValueRowContent implements i4.e_2 {
    public final long color;
    public final String title;
    public final String text;

    public ValueRowContent(final long color, final String title, final String text, final int changed) {
        this.color = color;
        this.title = title;
        this.text = text;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        h0.u_2 composer = (h0.u_2) obj;
        ((Integer) obj2).intValue();
        // The constructor's changed value is dropped, and the flags are rebuilt from h0.b_2.v(49)
        // on every call.
        int iUpdateChangedFlags = h0.b_2.v(49);
        AgreementScreen.ValueRow(this.color, this.title, this.text, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
