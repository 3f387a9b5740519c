package app.update.ui;

import i4.Function2;
import v3.Unit;

/**
 * Adapts showDivider to the composer callback shape. Height and defaultBits are forwarded as
 * given.
 */
public final class SpacerContent implements Function2 {

    public final float height;
    public final int changedBits;
    public final int defaultBits;

    public SpacerContent(float height, int changedBits, int defaultBits) {
        this.height = height;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h0.u_2 composer = (h0.u_2) obj;
        ((Integer) obj2).intValue();
        // changedBits gets bit 0 set, for example 0 becomes 1.
        int changed = h0.b_2.v(this.changedBits | 1);
        AgreementScreen.showDivider(this.height, composer, changed, this.defaultBits);
        return Unit.INSTANCE;
    }
}
