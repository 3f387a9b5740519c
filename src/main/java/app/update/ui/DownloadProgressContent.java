package app.update.ui;

import i4.Function2;
import v3.Unit;

/**
 * Forwards every stored field to showDownloadProgress. The second argument is unboxed, so a null
 * there throws NullPointerException even though its value is unused.
 */
public final class DownloadProgressContent implements Function2 {

    public final int flags;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final long id;
    public final t0.m_2 modifier;
    public final int changedBits;

    public DownloadProgressContent(int flags, String primaryText, String secondaryText, String tertiaryText, long id, t0.m_2 modifier, int changedBits) {
        this.flags = flags;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.id = id;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h0.u_2 composer = (h0.u_2) obj;
        ((Integer) obj2).intValue();
        // Only bit 0 of changedBits is added; changedBits 4 becomes 5, and the other bits pass
        // through.
        int changed = h0.b_2.v(this.changedBits | 1);
        AgreementScreen.showDownloadProgress(this.flags, this.primaryText, this.secondaryText, this.tertiaryText, this.id, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
