/*
 * Renders the server status section. Variant 0 writes the heading and wraps a variant 1 copy of
 * the instance in a ClickableBlock. Variant 1 derives a title, an optional detail line, latency
 * text and two colours from $isConnecting, $error and $latencyMs, then shows one status card with
 * a cached icon. When $error fails the isBlank test, a divider and a retry card bound to $onRetry
 * follow.
 */
package app.update.ui;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ServerConnectionContent implements i4.f_2 {
    // 0 renders the section item, 1 renders the panel inside it
    public final int variant;
    public final boolean $isConnecting;
    public final String $error;
    /**
     * A positive value becomes the card's value text and drives pickLevelColor. Zero or below
     * shows a dash.
     */
    public final int $latencyMs;
    public final AppColors $style;
    public final i4.a_2 $onRetry;

    public ServerConnectionContent(boolean z, String str, int i, AppColors appColors, i4.a_2 action0, int variant) {
        this.variant = variant;
        this.$isConnecting = z;
        this.$error = str;
        this.$latencyMs = i;
        this.$style = appColors;
        this.$onRetry = action0;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                u.c_2 item = (u.c_2) obj;
                h0.u_2 composer = (h0.u_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    AgreementScreen.TitleWithSubtitle("服务端", null, composer, 6, 2);
                    // The copy carries all five state fields unchanged and uses variant 1.
                    AgreementScreen.ClickableBlock(null, null, p0.i_2.e(-1649566426, new ServerConnectionContent(this.$isConnecting, this.$error, this.$latencyMs, this.$style, this.$onRetry, 1), composer), composer, 384, 3);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                s.q_2 Panel = (s.q_2) obj;
                h0.u_2 composer = (h0.u_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Panel, "$this$Panel");
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    boolean z = this.$isConnecting;
                    String str = this.$error;
                    int i = this.$latencyMs;
                    AppColors appColors = this.$style;
                    // Connecting takes precedence. Only when not connecting does the isBlank test on
                    // $error choose between the failure and success text, and the same order
                    // decides the title colour below.
                    String str2 = z ? "正在连接服务端…" : !StringsKt.isBlank(str) ? "与服务器通讯失败" : "与服务端连接通讯成功";
                    // The detail line is the error text itself when it is not blank, or null
                    // otherwise. So a blank error adds no detail even while connecting.
                    String str3 = StringsKt.isBlank(str) ? null : str;
                    // For example, 42 gives "42 ms", and 0 or -1 gives "—".
                    String str4 = i > 0 ? i + " ms" : "—";
                    // Title colour: accent while connecting, busy when an error text is present,
                    // ok otherwise. Connecting with an error present still gives accent.
                    long j = z ? appColors.accent : !StringsKt.isBlank(str) ? appColors.busy : appColors.ok;
                    long pickLevelColor;
                    // The value colour ignores $isConnecting. An error forces busy, otherwise
                    // pickLevelColor maps the latency with the composer. Each branch passes its
                    // own key to a0 and calls p(false): the error branch before choosing the
                    // colour, the other after pickLevelColor returns.
                    if (!StringsKt.isBlank(str)) {
                        composer.a0(-390389334);
                        composer.p(false);
                        pickLevelColor = appColors.busy;
                    } else {
                        composer.a0(-390389000);
                        pickLevelColor = AgreementScreen.pickLevelColor(i, composer);
                        composer.p(false);
                    }
                    a1.z_2 valueColor = new a1.z_2(pickLevelColor);
                    // Build the icon once and cache it
                    g1.e_2 icon = a.a_2.b;
                    if (icon == null) {
                        g1.d_2 builder = new g1.d_2("Rounded.Dns");
                        int fillType = g1.z_2.a;
                        a1.u0_2 fill = new a1.u0_2(a1.z_2.b);
                        a1.w0_2 path = new a1.w0_2(7);
                        // nodes refers to path.e itself. The g1.s_2 node added directly below
                        // therefore lands in the same list that the path commands fill, in call
                        // order.
                        ArrayList nodes = (ArrayList) path.e;
                        path.A(19.0F, 13.0F);
                        path.u(5.0F);
                        path.q(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.H(4.0F);
                        path.q(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.v(14.0F);
                        path.q(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.H(-4.0F);
                        path.q(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.h();
                        path.A(7.0F, 19.0F);
                        path.q(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        path.C(0.9F, -2.0F, 2.0F, -2.0F);
                        path.C(2.0F, 0.9F, 2.0F, 2.0F);
                        path.C(-0.9F, 2.0F, -2.0F, 2.0F);
                        path.h();
                        path.A(19.0F, 3.0F);
                        path.u(5.0F);
                        path.q(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.H(4.0F);
                        path.q(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.v(14.0F);
                        path.q(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        // Appended to the list directly, not through a path method, between the
                        // two q calls of the third subpath.
                        nodes.add(new g1.s_2(5.0F));
                        path.q(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.h();
                        path.A(7.0F, 9.0F);
                        path.q(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                        path.C(0.9F, -2.0F, 2.0F, -2.0F);
                        path.C(2.0F, 0.9F, 2.0F, 2.0F);
                        path.C(-0.9F, 2.0F, -2.0F, 2.0F);
                        path.h();
                        // Four h() calls close four subpaths, and all of them are added with one
                        // fill. The built icon is then stored in a.a_2.b.
                        g1.d_2.a(builder, nodes, fill);
                        icon = builder.b();
                        a.a_2.b = icon;
                    }
                    // Passes the computed texts, value colour, icon and title colour. The ninth
                    // argument is null, so this status card has no action.
                    AgreementScreen.ChannelPickerCard(str2, str3, str4, valueColor, false, icon, new a1.z_2(j), false, null, null, composer, 0, 912);
                    // The divider and retry row appear only on the same isBlank condition that picks
                    // the failure text. The p(false) after the if closes whichever a0 was opened.
                    if (!StringsKt.isBlank(str)) {
                        composer.a0(783180480);
                        AgreementScreen.showDivider(16, composer, 6, 0);
                        long j2 = appColors.accent;
                        // The retry card has no second line, shows "重试" in the accent colour and
                        // binds $onRetry.
                        AgreementScreen.ChannelPickerCard("重新连接", null, "重试", new a1.z_2(j2), false, null, null, false, this.$onRetry, null, composer, 24966, 738);
                    } else {
                        composer.a0(755333180);
                    }
                    composer.p(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
