/*
 * Re-runs AgreementScreen.showTrafficStats with the stored traffic stats, modifier and padding
 * when invoked as a two-argument function.
 */
package app.update.ui;

import app.vpn.TrafficStats;
import kotlin.Unit;

public final class StatusCardContent implements i4.e_2 {
    public final t0.m_2 modifier;
    public final float padding;
    public final TrafficStats state;

    public StatusCardContent(TrafficStats state, t0.m_2 modifier, float padding, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.padding = padding;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        h0.u_2 composer = (h0.u_2) obj;
        ((Integer) obj2).intValue();
        // The flags come from h0.b_2.v(9), not from the constructor's changed argument, which is
        // never stored.
        int iUpdateChangedFlags = h0.b_2.v(9);
        AgreementScreen.showTrafficStats(this.state, this.modifier, this.padding, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
