package app.update.ui;

import android.content.Context;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;

/** The diagnosis page's "复制诊断结果" click: puts the report of the current results on the clipboard. */
public final class CopyReportAction implements i4.a_2 {
    private final Context context;
    private final Collection items;
    private final h0.f1 copied;

    public CopyReportAction(Context context, Collection items, h0.f1 copied) {
        this.context = context;
        this.items = items;
        this.copied = copied;
    }

    @Override
    public Object a() {
        DiagnosticScreenKt.copyReport(context, (List) items, copied);
        return Unit.INSTANCE;
    }
}
