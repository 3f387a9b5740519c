/*
 * Holds the arguments of one of two composable calls so they can be replayed through e(composer,
 * int). The six-argument constructor sets variant 0 and forwards a title, an index, a subtitle, an
 * int and an action to AgreementScreen.showTunnelDialog. The five-argument constructor sets
 * variant 1 and forwards to v.v_2.b. Fields are typed Object or v3.c_2 and cast back to each
 * branch's types inside e.
 */
package app.update.ui;

import kotlin.Unit;

public final class DelegatingContent implements i4.e_2 {
    // 0 shows the tunnel dialog, 1 renders a pinnable lazy item
    public final int variant;
    public final Object $title;
    public final int $index;
    public final Object $subtitle;
    public final v3.c_2 $content;
    public final int $$changed;

    public DelegatingContent(Object obj, int i, v.y_2 y_2Var, p0.d_2 d_2Var, int i2) {
        this.variant = 1;
        this.$title = obj;
        this.$index = i;
        this.$subtitle = y_2Var;
        this.$content = d_2Var;
        this.$$changed = i2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                String title = (String) this.$title;
                String subtitle = (String) this.$subtitle;
                i4.a_2 action = (i4.a_2) this.$content;
                h0.u_2 composer = (h0.u_2) obj;
                ((Number) obj2).intValue();
                // h0.b_2.v is applied to the constant 1 here, while the other branch applies it to
                // $$changed | 1.
                int iV = h0.b_2.v(1);
                AgreementScreen.showTunnelDialog(title, this.$index, subtitle, this.$$changed, action, composer, iV);
                break;
            }
            default: {
                v.y_2 pinnedItems = (v.y_2) this.$subtitle;
                p0.d_2 content = (p0.d_2) this.$content;
                h0.u_2 composer2 = (h0.u_2) obj;
                ((Number) obj2).intValue();
                // With $$changed = 6, the value passed to h0.b_2.v is 6 | 1 = 7.
                int iV2 = h0.b_2.v(this.$$changed | 1);
                v.v_2.b(this.$title, this.$index, pinnedItems, content, composer2, iV2);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public DelegatingContent(String str, int i, String str2, int i2, i4.a_2 action0, int i3) {
        this.variant = 0;
        this.$title = str;
        this.$index = i;
        this.$subtitle = str2;
        this.$$changed = i2;
        this.$content = action0;
    }
}
