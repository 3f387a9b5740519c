package runtime;

import app.update.ui.AgreementScreen;
import app.update.ui.AppColors;
import kotlin.Unit;

/** Composable slot lambdas; variant 10 is the channel card's trailing "switch" hint. */
public final class IndexedLambda implements i4.e_2 {
    private final AppColors colors;

    public IndexedLambda(int variant, AppColors colors) {
        this.colors = colors;
    }

    @Override
    public Object e(Object composer, Object changed) {
        AgreementScreen.ValueRow(colors.muted, "", "切换 ›", (h0.u_2) composer, 0);
        return Unit.INSTANCE;
    }
}
