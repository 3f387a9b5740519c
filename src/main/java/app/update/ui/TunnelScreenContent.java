/*
 * Wraps a DiagnosticScreen call so it can be invoked through e(composer, int). It forwards the
 * list, the expanded flag and three actions along with the fixed value h0.b_2.v(24577).
 */
package app.update.ui;

import java.util.List;
import kotlin.Unit;

public final class TunnelScreenContent implements i4.e_2 {
    public final List $items;
    public final boolean $isExpanded;
    public final i4.a_2 $onPrimary;
    public final i4.a_2 $onSecondary;
    public final i4.a_2 $onExtra;

    public TunnelScreenContent(List list, boolean z, i4.a_2 action0, i4.a_2 action02, i4.a_2 action03, int i) {
        this.$items = list;
        this.$isExpanded = z;
        this.$onPrimary = action0;
        this.$onSecondary = action02;
        this.$onExtra = action03;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        h0.u_2 composer = (h0.u_2) obj;
        ((Number) obj2).intValue();
        // The arguments keep the constructor's order: items, flag, then the primary, secondary and
        // extra actions.
        DiagnosticScreenKt.DiagnosticScreen(this.$items, this.$isExpanded, this.$onPrimary, this.$onSecondary, this.$onExtra, composer, h0.b_2.v(24577));
        return Unit.INSTANCE;
    }
}
