/*
 * Draws the connected-tunnel card. A full-width modifier chain with the panel background hosts a
 * column padded by 22. The column holds a row with a pulse dot and a "已连接" label, then the status
 * text, the available-time row, optional address and latency rows, and a button bound to
 * $onDismiss. The box, the column and the row are each set up with the same d0, k-or-n0, t and
 * hash sequence. One p(true) follows the row's label, and two more follow the button.
 */
package app.update.ui;

import app.net.tunnel.c3_2;
import app.net.tunnel.v1_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TunnelInfoContent implements i4.e_2 {
    public final AppColors $style;
    public final String $status;
    /**
     * Passed as is to AgreementScreen.formatSecondsText for the "本次可用时长" row.
     */
    public final int $availableMinutes;
    public final String $tunnelAddress;
    /**
     * A positive value adds a row reading "<n> ms". Zero or below omits that row.
     */
    public final int $latencyMs;
    public final i4.a_2 $onDismiss;

    public TunnelInfoContent(AppColors appColors, String str, int i, String str2, int i2, i4.a_2 action0) {
        this.$style = appColors;
        this.$status = str;
        this.$availableMinutes = i;
        this.$tunnelAddress = str2;
        this.$latencyMs = i2;
        this.$onDismiss = action0;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        h0.u_2 composer = (h0.u_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Here the mask is 3, not 17. intValue 2 gives (0, false), and 3 gives (1, true).
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            t0.m_2 clipped = m2.a_2.s(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b(1.0f), 30, 0.0f, 2), y.e_2.a(18));
            AppColors appColors = this.$style;
            t0.m_2 background = androidx.compose.foundation.a_2.a(clipped, appColors.panel, a1.v_2.a);
            p1.l0_2 boxPolicy = s.j_2.d(t0.b_2.d);
            long compoundKey = composer.T;
            // Each of the three nodes folds its own key this way. With T = 0x500000007 the int is
            // 5 ^ 7 = 2.
            int hashCodeCompose = (int) (compoundKey ^ compoundKey >>> 32);
            v1_2 locals = composer.l();
            t0.m_2 materialized = m2.f_2.E(composer, background);
            r1.e_2.b.getClass();
            r1.v_2 nodeFactory = r1.d_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            // The setter keys are kept in locals here. Together with nodeFactory, they are reused
            // for the column and row nodes below.
            r1.c_2 setPolicy = r1.d_2.e;
            h0.b_2.t(composer, setPolicy, boxPolicy);
            r1.c_2 setLocals = r1.d_2.d;
            h0.b_2.t(composer, setLocals, locals);
            r1.c_2 setHash = r1.d_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(hashCodeCompose))) {
                a0.f_2.K(hashCodeCompose, composer, hashCodeCompose, setHash);
            }
            r1.c_2 setModifier = r1.d_2.c;
            h0.b_2.t(composer, setModifier, materialized);
            // padding (22) is used twice: as the column's padding and as the spacer height before
            // the button.
            float padding = 22;
            t0.j_2 modifierBase = t0.j_2.a;
            t0.m_2 padded = androidx.compose.foundation.layout.b_2.b(modifierBase, padding);
            s.b_2 arrangement = s.g_2.a;
            s.p_2 columnPolicy = s.n_2.a(t0.b_2.p, composer, 0);
            long compoundKey2 = composer.T;
            int hashCodeCompose2 = (int) (compoundKey2 ^ compoundKey2 >>> 32);
            v1_2 locals2 = composer.l();
            t0.m_2 materialized2 = m2.f_2.E(composer, padded);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            h0.b_2.t(composer, setPolicy, columnPolicy);
            h0.b_2.t(composer, setLocals, locals2);
            if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(hashCodeCompose2))) {
                a0.f_2.K(hashCodeCompose2, composer, hashCodeCompose2, setHash);
            }
            h0.b_2.t(composer, setModifier, materialized2);
            s.b0_2 rowPolicy = s.a0_2.a(t0.b_2.n, composer, 48);
            long compoundKey3 = composer.T;
            int hashCodeCompose3 = (int) (compoundKey3 ^ compoundKey3 >>> 32);
            v1_2 locals3 = composer.l();
            t0.m_2 materialized3 = m2.f_2.E(composer, modifierBase);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            h0.b_2.t(composer, setPolicy, rowPolicy);
            h0.b_2.t(composer, setLocals, locals3);
            if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(hashCodeCompose3))) {
                a0.f_2.K(hashCodeCompose3, composer, hashCodeCompose3, setHash);
            }
            h0.b_2.t(composer, setModifier, materialized3);
            // gap (9) is the third PulseDot argument, the width of the spacer after the dot and
            // the height of the spacers before the optional rows.
            float gap = 9;
            AgreementScreen.PulseDot(appColors.ok, false, gap, composer, 432, 0);
            m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.g(gap));
            c3_2 typography = e0.n0_2.a;
            e0.h0_2.b("已连接", null, appColors.fg, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((e0.m0_2) composer.j(typography)).g, composer, 6, 0, 131066);
            composer.p(true);
            m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifierBase, 14));
            // The status string is shown unchanged in the accent colour, with no blank check.
            e0.h0_2.b(this.$status, null, appColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((e0.m0_2) composer.j(typography)).f, composer, 0, 0, 131066);
            m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifierBase, 16));
            AgreementScreen.InfoRow("本次可用时长", AgreementScreen.formatSecondsText(this.$availableMinutes), composer, 6);
            String str = this.$tunnelAddress;
            // The address row appears only when isBlank rejects the address, and the latency row only
            // for a positive value. Each branch's a0 is closed by the p(false) that follows it.
            if (!StringsKt.isBlank(str)) {
                composer.a0(1032391963);
                m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifierBase, gap));
                AgreementScreen.InfoRow("本机隧道地址", str, composer, 6);
            } else {
                composer.a0(1029816049);
            }
            composer.p(false);
            // For example, 35 adds a spaced row reading "35 ms", while 0 adds nothing but the a0
            // and p(false) calls.
            if (this.$latencyMs > 0) {
                composer.a0(1032544886);
                m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifierBase, gap));
                AgreementScreen.InfoRow("连接时速", this.$latencyMs + " ms", composer, 6);
            } else {
                // Both empty branches pass the same key, 1029816049, while the two filled branches
                // each use their own.
                composer.a0(1029816049);
            }
            composer.p(false);
            m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifierBase, padding));
            // The button is the last child of the column. It passes false as its second argument
            // and $onDismiss as its action.
            AgreementScreen.TextActionButton("知道了", false, this.$onDismiss, composer, 6, 6);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
