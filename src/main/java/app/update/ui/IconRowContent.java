package app.update.ui;

import i4.Function2;
import v3.Unit;

/**
 * Forwards size, both colours and alpha to formatBytes. changedBits gets bit 0 set and defaultBits
 * is unchanged.
 */
public final class IconRowContent implements Function2 {

    public final float size;
    public final long color;
    public final long tint;
    public final float alpha;
    public final int changedBits;
    public final int defaultBits;

    public IconRowContent(float size, long color, long tint, float alpha, int changedBits, int defaultBits) {
        this.size = size;
        this.color = color;
        this.tint = tint;
        this.alpha = alpha;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h0.u_2 composer = (h0.u_2) obj;
        ((Integer) obj2).intValue();
        int changed = h0.b_2.v(this.changedBits | 1);
        AgreementScreen.ProgressBar(this.size, this.color, this.tint, this.alpha, composer, changed, this.defaultBits);
        return Unit.INSTANCE;
    }
}
