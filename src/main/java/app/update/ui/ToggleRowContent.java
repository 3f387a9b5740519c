package app.update.ui;

import i4.Function0;
import i4.Function2;
import v3.Unit;

/**
 * Adapts TextActionButton to a two-argument callback taking a composer and an int. The int is
 * unboxed and then ignored.
 */
public final class ToggleRowContent implements Function2 {

    public final String text;
    public final boolean checked;
    public final Function0 onToggle;
    public final int changedBits;
    public final int defaultBits;

    public ToggleRowContent(String text, boolean checked, Function0 onToggle, int changedBits, int defaultBits) {
        this.text = text;
        this.checked = checked;
        this.onToggle = onToggle;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h0.u_2 composer = (h0.u_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before forwarding; changedBits 6 becomes 7. defaultBits is passed
        // through unchanged.
        int changed = h0.b_2.v(this.changedBits | 1);
        AgreementScreen.TextActionButton(this.text, this.checked, this.onToggle, composer, changed, this.defaultBits);
        return Unit.INSTANCE;
    }
}
