package app.update.ui;

import i4.Function0;
import i4.Function2;
import v3.Unit;

/**
 * The constructor's changed argument is not stored. The call bits come from fixed constants chosen
 * by variant.
 */
public final class ButtonRowContent implements Function2 {

    public final int variant;
    public final String label;
    public final Function0 onClick;

    public ButtonRowContent(String label, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        h0.u_2 composer = (h0.u_2) obj;
        ((Integer) obj2).intValue();
        // Variant 0 shows the new-version banner with constant 49. Any other variant shows a
        // clickable text row with constant 1.
        switch (variant) {
            case 0: {
                int changed = h0.b_2.v(49);
                AgreementScreen.showNewVersionBanner(this.label, this.onClick, composer, changed);
                break;
            }
            default: {
                int changed = h0.b_2.v(1);
                AgreementScreen.ClickableTextRow(this.label, this.onClick, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
