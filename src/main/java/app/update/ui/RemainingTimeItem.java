/*
 * Draws one list item through AgreementScreen.drawTitledDetail from six values fixed at
 * construction. d casts its three arguments to scope, composer and flags, checks that the scope is
 * not null, and returns Unit.
 */
package app.update.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RemainingTimeItem implements i4.f_2 {
    public final String title;
    public final String subtitle;
    public final long amount;
    public final boolean hasRemaining;
    public final long remaining;
    public final boolean active;

    public RemainingTimeItem(String str, String str2, long j, boolean z, long j2, boolean z2) {
        this.title = str;
        this.subtitle = str2;
        this.amount = j;
        this.hasRemaining = z;
        this.remaining = j2;
        this.active = z2;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        u.c_2 scope = (u.c_2) obj;
        h0.u_2 composer = (h0.u_2) obj2;
        int flags = (Integer) obj3;
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        if (composer.S(flags & 1, (flags & 0x11) != 16)) {
            boolean hasRemaining = this.hasRemaining;
            // With hasRemaining false, both the time text and the label go as null and remaining
            // is never read. With it true, remaining goes through formatDuration and the label is
            // 剩余 (remaining).
            String remainingText = hasRemaining ? AgreementScreen.formatDuration(this.remaining) : null;
            String remainingLabel = hasRemaining ? "剩余" : null;
            AgreementScreen.drawTitledDetail(this.title, this.subtitle, this.amount, remainingText, remainingLabel, this.active, composer, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
