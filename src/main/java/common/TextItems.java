package common;

import app.update.ui.AgreementScreen;
import kotlin.Unit;

/** Lazy-list item lambdas with one text; kind 3 is the Connect tab's notice banner (a marquee line). */
public final class TextItems implements i4.f_2 {
    private final String text;

    public TextItems(int kind, String text) {
        this.text = text;
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        AgreementScreen.showMarquee(text, t0.j_2.a, (h0.u_2) composer, 0);
        return Unit.INSTANCE;
    }
}
