/*
 * Supplies two composable bodies from one class, chosen by variant. Variant 0 writes the section
 * heading, sets up a box node and places a ClickableBlock whose content is a new AgreementContent
 * with the same date, colours and action but variant 1. Variant 1 fills that block with a
 * user-agreement card, a 16-unit divider and a traffic-relay notice card. The agreement card's
 * text depends on whether the stored date passes the isBlank test.
 */
package app.update.ui;

import app.net.tunnel.v1_2;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AgreementContent implements i4.f_2 {
    // 0 renders the section item, 1 renders the panel inside it
    public final int variant;
    /**
     * Used only by variant 1 to build the agreement text, and handed unchanged to the nested
     * variant 1 instance.
     */
    public final String $agreedDate;
    public final AppColors $style;
    public final i4.a_2 $onViewAgreement;

    /**
     * Stores the arguments as given. Any variant other than 0 falls to the default branch of d,
     * not only the value 1.
     */
    public AgreementContent(String str, AppColors appColors, i4.a_2 action0, int variant) {
        this.variant = variant;
        this.$agreedDate = str;
        this.$style = appColors;
        this.$onViewAgreement = action0;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                u.c_2 item = (u.c_2) obj;
                h0.u_2 composer = (h0.u_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The first argument is bit 0 of intValue. The second is true unless bits 0 and 4
                // together equal exactly 16. For example, 16 gives (0, false), 17 gives (1, true)
                // and 0 gives (0, true).
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    AgreementScreen.TitleWithSubtitle("协议与合规", null, composer, 6, 2);
                    p1.l0_2 boxPolicy = s.j_2.d(t0.b_2.d);
                    long compoundKey = composer.T;
                    // Folds the 64-bit key into an int by XOR of its high and low 32-bit halves.
                    // For example, 0x100000002 gives 1 ^ 2 = 3. The same int is boxed and compared
                    // with P() below.
                    int hashCodeCompose = (int) (compoundKey ^ compoundKey >>> 32);
                    v1_2 locals = composer.l();
                    t0.m_2 materialized = m2.f_2.E(composer, t0.j_2.a);
                    r1.e_2.b.getClass();
                    r1.v_2 nodeFactory = r1.d_2.b;
                    composer.d0();
                    // composer.S picks k with the node factory or n0. The t calls that follow run
                    // in both cases.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    h0.b_2.t(composer, r1.d_2.e, boxPolicy);
                    h0.b_2.t(composer, r1.d_2.d, locals);
                    r1.c_2 setHash = r1.d_2.f;
                    // a0.f_2.K runs when composer.S is set or when P() differs from the boxed
                    // hash. When P() already equals it and S is clear, the call is skipped.
                    if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(hashCodeCompose))) {
                        a0.f_2.K(hashCodeCompose, composer, hashCodeCompose, setHash);
                    }
                    h0.b_2.t(composer, r1.d_2.c, materialized);
                    // The nested instance copies all three fields and uses variant 1, so the
                    // block's content is rendered by the default branch with the same date,
                    // colours and action. 1239327021 is the key passed with it to p0.i_2.e.
                    AgreementScreen.ClickableBlock(null, null, p0.i_2.e(1239327021, new AgreementContent(this.$agreedDate, this.$style, this.$onViewAgreement, 1), composer), composer, 384, 3);
                    composer.p(true);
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
                    String str = this.$agreedDate;
                    // When isBlank rejects the date, the date string goes unchanged between the fixed
                    // prefix and suffix. Otherwise a generic prompt is shown.
                    String str2 = !StringsKt.isBlank(str) ? "您已于 " + str + " 同意，点击可随时查看" : "点击查看完整协议内容";
                    // j here and j2 below read the same accent field. They are wrapped in separate
                    // a1.z_2 values for the fourth and seventh card arguments.
                    long j = this.$style.accent;
                    // Build the icon once and cache it
                    g1.e_2 icon = l4.a_2.b;
                    // When l4.a_2.b is still null the path below is built and stored there, so
                    // later calls reuse the same vector.
                    if (icon == null) {
                        g1.d_2 builder = new g1.d_2("Rounded.Description");
                        int fillType = g1.z_2.a;
                        a1.u0_2 fill = new a1.u0_2(a1.z_2.b);
                        a1.w0_2 path = new a1.w0_2(7);
                        path.A(14.59F, 2.59F);
                        path.q(-0.38F, -0.38F, -0.89F, -0.59F, -1.42F, -0.59F);
                        path.y(6.0F, 2.0F);
                        path.q(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.H(16.0F);
                        path.q(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                        path.y(18.0F, 22.0F);
                        path.q(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.y(20.0F, 8.83F);
                        path.q(0.0F, -0.53F, -0.21F, -1.04F, -0.59F, -1.41F);
                        path.z(-4.82F, -4.83F);
                        // Each h() ends one subpath. Four of them close the four subpaths, which
                        // are then added together with a single fill.
                        path.h();
                        path.A(15.0F, 18.0F);
                        path.y(9.0F, 18.0F);
                        path.q(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.C(0.45F, -1.0F, 1.0F, -1.0F);
                        path.v(6.0F);
                        path.q(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.C(-0.45F, 1.0F, -1.0F, 1.0F);
                        path.h();
                        path.A(15.0F, 14.0F);
                        path.y(9.0F, 14.0F);
                        path.q(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.C(0.45F, -1.0F, 1.0F, -1.0F);
                        path.v(6.0F);
                        path.q(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.C(-0.45F, 1.0F, -1.0F, 1.0F);
                        path.h();
                        path.A(13.0F, 8.0F);
                        path.y(13.0F, 3.5F);
                        path.y(18.5F, 9.0F);
                        path.y(14.0F, 9.0F);
                        path.q(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.h();
                        // The path's node list is cast to ArrayList and added with the fill. b()
                        // then produces the icon.
                        g1.d_2.a(builder, (ArrayList) path.e, fill);
                        icon = builder.b();
                        l4.a_2.b = icon;
                    }
                    long j2 = this.$style.accent;
                    // The agreement card gets str2 as its second line, both accent colours, the
                    // icon, "查看" and $onViewAgreement. The relay card below passes null in all of
                    // those positions.
                    AgreementScreen.ChannelPickerCard("用户服务协议", str2, "查看", new a1.z_2(j), false, icon, new a1.z_2(j2), false, this.$onViewAgreement, null, composer, 24966, 640);
                    AgreementScreen.showDivider(16, composer, 6, 0);
                    // This card's text is fixed, so it looks the same whatever the date or colours
                    // are.
                    AgreementScreen.ChannelPickerCard("流量中转说明", "连接期间全部流量经服务器中转，并接受自动化安全监测", null, null, false, null, null, false, null, null, composer, 54, 1020);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
