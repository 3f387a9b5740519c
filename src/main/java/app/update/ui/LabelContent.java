package app.update.ui;

import i4.Function2;
import v3.Unit;

/**
 * Both variants make the same PulseDot call with the same arguments, so variant does not change
 * the output.
 */
public final class LabelContent implements Function2 {

    public final int variant;
    public final long size;
    public final boolean bold;
    public final float alpha;
    public final int changedBits;
    public final int defaultBits;

    public LabelContent(long size, boolean bold, float alpha, int changedBits, int defaultBits, int variant) {
        this.variant = variant;
        this.size = size;
        this.bold = bold;
        this.alpha = alpha;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                h0.u_2 composer = (h0.u_2) obj;
                ((Integer) obj2).intValue();
                // changedBits gets bit 0 set; 8 becomes 9. defaultBits is forwarded unchanged.
                int changed = h0.b_2.v(this.changedBits | 1);
                AgreementScreen.PulseDot(this.size, this.bold, this.alpha, composer, changed, this.defaultBits);
                break;
            }
            default: {
                h0.u_2 composer = (h0.u_2) obj;
                ((Integer) obj2).intValue();
                int changed = h0.b_2.v(this.changedBits | 1);
                AgreementScreen.PulseDot(this.size, this.bold, this.alpha, composer, changed, this.defaultBits);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
