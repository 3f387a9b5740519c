/*
 * Fills a LazyColumn receiver in a fixed order. First comes a header item from ListItemContent.
 * Next is a DiagnosticSection item that gets the context, state, both actions, the list, the
 * colours and the connection flag. Then there is one ResultListItem per element of $items, and
 * AgreementScreen.trailingItem comes last.
 */
package app.update.ui;

import android.content.Context;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TunnelLazyContent implements i4.c_2 {
    public final List $items;
    public final AppColors $style;
    public final boolean $isConnected;
    public final i4.a_2 $onPrimary;
    public final i4.a_2 $onSecondary;
    public final Context $context;
    public final h0.f1 $state;

    public TunnelLazyContent(Context context, h0.f1 state, i4.a_2 action0, i4.a_2 action02, List list, AppColors appColors, boolean z) {
        this.$items = list;
        this.$style = appColors;
        this.$isConnected = z;
        this.$onPrimary = action0;
        this.$onSecondary = action02;
        this.$context = context;
        this.$state = state;
    }

    @Override
    public final Object f(Object obj) {
        u.g_2 LazyColumn = (u.g_2) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        a0.f_2.B(LazyColumn, new p0.d_2(-1248639832, new ListItemContent(this.$style, 0), true));
        a0.f_2.B(LazyColumn, new p0.d_2(1517002705, new DiagnosticSection(this.$context, this.$state, this.$onPrimary, this.$onSecondary, this.$items, this.$style, this.$isConnected), true));
        List list = this.$items;
        // The count is read from list.size() at this call. An empty list adds no result items, but
        // the three single items still appear.
        LazyColumn.a.a(list.size(), new b4.f_2(null, u.p_2.d, new p0.d_2(-1729611265, new ResultListItem(list, this.$style), true), 11));
        a0.f_2.B(LazyColumn, AgreementScreen.trailingItem);
        return Unit.INSTANCE;
    }
}
