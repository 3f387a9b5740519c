/*
 * Carries the data for one update card, including four labels with four callbacks, and passes them
 * in field order to AgreementScreen.showUpdateCard each time e is called. The constructor's final
 * int parameter is not stored. e sends a flag word computed from the fixed constant 196657 rather
 * than the value it receives.
 */
package app.update.ui;

import app.tunnel.UpdateState;
import kotlin.Unit;

public final class TunnelCardItem implements i4.e_2 {
    public final String title;
    public final String subtitle;
    public final String detail;
    public final long accentColor;
    public final UpdateState status;
    public final int count;
    public final String label1;
    public final String label2;
    public final String label3;
    public final String label4;
    public final i4.a_2 onAction1;
    public final i4.a_2 onAction2;
    public final i4.a_2 onAction3;
    public final i4.a_2 onAction4;

    /**
     * Every argument except the last is stored as given, with no null or range checks.
     */
    public TunnelCardItem(String title, String subtitle, String detail, long accentColor, UpdateState status, int count, String label1, String label2, String label3, String label4, i4.a_2 onAction1, i4.a_2 onAction2, i4.a_2 onAction3, i4.a_2 onAction4, int unused) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.accentColor = accentColor;
        this.status = status;
        this.count = count;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onAction4 = onAction4;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        h0.u_2 composer = (h0.u_2) obj;
        ((Number) obj2).intValue();
        int changedFlags = h0.b_2.v(196657);
        AgreementScreen.showUpdateCard(this.title, this.subtitle, this.detail, this.accentColor, this.status, this.count, this.label1, this.label2, this.label3, this.label4, this.onAction1, this.onAction2, this.onAction3, this.onAction4, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
