/*
 * Supplies the bodies of two lazy-list items from one class, chosen by kind, with colours taken
 * from the shared AppColors given at construction. Kind 0 lays out a padded column with the
 * self-check title and a hint: test the network stack layer by layer from the bottom, and the red
 * layer holds the problem. Every other kind draws the legal-use notice and then
 * AgreementScreen.showCopyright. d receives the item scope, the composer and a flags int, and both
 * branches return Unit.
 */
package app.update.ui;

import app.net.tunnel.c3_2;
import app.net.tunnel.v1_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy list items: the connection self-check header (kind 0) or the usage notice footer.
 */
public final class ListItemContent implements i4.f_2 {
    public final int kind;
    public final AppColors info;

    /**
     * Only 0 selects the header; 1 or any other int falls into the default footer branch, so a new
     * kind needs its own case.
     */
    public ListItemContent(AppColors colors, int i) {
        this.kind = i;
        this.info = colors;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        AppColors colors = this.info;
        switch (kind) {
            case 0: {
                u.c_2 scope = (u.c_2) obj;
                h0.u_2 composer = (h0.u_2) obj2;
                int flags = (Integer) obj3;
                // Throws if the scope is null, before anything is drawn; the scope is not used
                // after this check.
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // The second argument is false only when flags & 0x11 is exactly 16, e.g. 16 gives
                // false while 0 or 17 give true; when S returns false, V runs instead of drawing.
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    t0.m_2 fullWidth = androidx.compose.foundation.layout.c_2.b(1.0F);
                    float padding = 16;
                    t0.m_2 padded = androidx.compose.foundation.layout.b_2.c(fullWidth, padding, padding);
                    s.b_2 arrangement = s.g_2.a;
                    s.p_2 columnPolicy = s.n_2.a(t0.b_2.p, composer, 0);
                    // T is folded to an int by xor-ing its upper 32 bits into the lower ones, e.g.
                    // 0x1_00000002 gives 3. The result is compared with P before K runs.
                    long key = composer.T;
                    int hash = (int) (key ^ key >>> 32);
                    v1_2 locals = composer.l();
                    t0.m_2 columnModifier = m2.f_2.E(composer, padded);
                    r1.e_2.b.getClass();
                    r1.v_2 nodeFactory = r1.d_2.b;
                    // This d0 is matched by the p(true) after the hint text, with S choosing
                    // between k with the node factory and n0 in between.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    h0.b_2.t(composer, r1.d_2.e, columnPolicy);
                    h0.b_2.t(composer, r1.d_2.d, locals);
                    r1.c_2 setHash = r1.d_2.f;
                    if (composer.S || !Intrinsics.areEqual(composer.P(), hash)) {
                        a0.f_2.K(hash, composer, hash, setHash);
                    }
                    h0.b_2.t(composer, r1.d_2.c, columnModifier);
                    c3_2 typography = e0.n0_2.a;
                    b2.i0_2 titleStyle = ((e0.m0_2) composer.j(typography)).f;
                    e0.h0_2.b("连接自检", null, colors.fg, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
                    m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(t0.j_2.a, 6));
                    b2.i0_2 bodyStyle = ((e0.m0_2) composer.j(typography)).l;
                    e0.h0_2.b("按网络栈自底向上逐层测。哪一层红，问题就在那一层。", null, colors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 131066);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                u.c_2 scope = (u.c_2) obj;
                h0.u_2 composer = (h0.u_2) obj2;
                int flags = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    // The footer opens no node of its own: the notice takes the padded modifier
                    // directly, and showCopyright follows in the same scope.
                    t0.m_2 padded = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b(1.0F), 28, 20);
                    b2.i0_2 noticeStyle = b2.i0_2.a(((e0.m0_2) composer.j(e0.n0_2.a)).o, 0L, 0L, null, null, m2.f_2.y(0), 0L, null, 16777087);
                    e0.h0_2.b("本应用仅供个人合法用途使用。连接期间所有流量均经服务器中转，请勿用于任何违法违规用途。", padded, colors.faint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, noticeStyle, composer, 54, 0, 131064);
                    AgreementScreen.showCopyright(0, composer);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
