package app.update.ui;

import i4.Function2;
import v3.Unit;

/**
 * The constructor's first argument is not stored. Variant 0 shows a marquee, any other variant a
 * notice, both with call bits 1.
 */
public final class TextRowContent implements Function2 {

    public final int variant;
    public final String text;

    public TextRowContent(int changed, int variant, String text) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        h0.u_2 composer = (h0.u_2) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                int changed = h0.b_2.v(1);
                // t0.j_2.a is the same value VersionStatusItem uses as its empty modifier.
                AgreementScreen.showMarquee(this.text, t0.j_2.a, composer, changed);
                break;
            }
            default: {
                int changed = h0.b_2.v(1);
                AgreementScreen.showNotice(this.text, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
