/*
 * Draws three pieces of a channel settings screen from one class, with kind choosing the branch in
 * d. Kind 0 renders a titled clickable block whose body is a new kind 1 instance with the same
 * flag, number and colours. Kind 1 renders a startup switch card and a latency card graded from
 * availableCount. Kind 2 renders a one-line header row with either a syncing indicator or an
 * available-over-total count. The shared content field holds the toggle callback for kinds 0 and 1
 * and the channel list for kind 2.
 */
package app.update.ui;

import app.net.tunnel.v1_2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelInfoPanel implements i4.f_2 {

    public final boolean enabled;
    public final int availableCount;
    public final AppColors colors;
    /**
     * Typed as Object because it holds an i4.c_2 callback for kinds 0 and 1 and a List for kind 2.
     * Each branch casts it back, so pairing the wrong constructor with a kind fails with
     * ClassCastException.
     */
    public final Object content;
    public final int kind;

    /**
     * Used for kinds 0 and 1; the callback is stored in content.
     */
    public ChannelInfoPanel(boolean enabled, int availableCount, AppColors colors, i4.c_2 onToggle, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.availableCount = availableCount;
        this.colors = colors;
        this.content = onToggle;
    }

    /**
     * Always produces kind 2, storing the channel list in content.
     */
    public ChannelInfoPanel(AppColors colors, boolean enabled, int availableCount, List channels) {
        this.kind = 2;
        this.colors = colors;
        this.enabled = enabled;
        this.availableCount = availableCount;
        this.content = channels;
    }

    @Override
    public final Object d(Object arg1, Object arg2, Object obj3) {
        switch (this.kind) {
            case 0:
                i4.c_2 action1 = (i4.c_2) this.content;
                u.c_2 listScope = (u.c_2) arg1;
                h0.u_2 composer = (h0.u_2) arg2;
                int i = (Integer) obj3;
                Intrinsics.checkNotNullParameter(listScope, "$this$item");
                if (composer.S(i & 1, (i & 17) != 16)) {
                    AgreementScreen.TitleWithSubtitle("行为", null, composer, 6, 2);
                    AgreementScreen.ClickableBlock(null, null, p0.i_2.e(819765093, new ChannelInfoPanel(this.enabled, this.availableCount, this.colors, action1, 1), composer), composer, 384, 3);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            case 1:
                i4.c_2 action12 = (i4.c_2) this.content;
                s.q_2 panel = (s.q_2) arg1;
                h0.u_2 composer2 = (h0.u_2) arg2;
                int i2 = (Integer) obj3;
                boolean active = true;
                Object unit = Unit.INSTANCE;
                Intrinsics.checkNotNullParameter(panel, "$this$Panel");
                // Same test as the other branches' (i2 & 17) != 16, written as a flag: active
                // turns false only when masking with 17 leaves exactly 16.
                if ((i2 & 17) == 16) {
                    active = false;
                }
                if (composer2.S(i2 & 1, active)) {
                    AgreementScreen.ChannelPickerCard("开机自动准备", this.enabled ? "已开启" : "已关闭", null, null, false, null, null, false, null, p0.i_2.e(-1879856483, new SwitchContent(0, action12, this.enabled), composer2), composer2, 805306374, 508);
                    AgreementScreen.showDivider(16, composer2, 6, 0);
                    // Here availableCount is read as a latency in milliseconds. Zero or below
                    // means nothing was measured, and the bounds 80, 180 and 400 then pick one of
                    // four hints. For example, 150 fails < 80 and passes < 180, which gives the
                    // second hint.
                    String latencyHint = this.availableCount <= 0 ? "未测到，请确认能连上服务端" : this.availableCount < 80 ? "极快" : this.availableCount < 180 ? "流畅" : this.availableCount < 400 ? "一般" : "偏慢" ;
                    // A non-positive value shows a dash instead of a figure such as "0 ms".
                    String latencyText = this.availableCount > 0 ? this.availableCount + " ms" : "—";
                    // The colour uses coarser bands than the hint: under 180 is success, under 400
                    // warning, higher values danger, and no measurement muted. So 60 and 150 share
                    // the success colour even though their hints differ.
                    long latencyColor = this.availableCount <= 0 ? this.colors.textMuted : this.availableCount < 180 ? this.colors.success : this.availableCount < 400 ? this.colors.warning : this.colors.danger;
                    // Unlike the switch card, this one passes the figure and its colour wrapped in
                    // a1.z_2, and passes no trailing content.
                    AgreementScreen.ChannelPickerCard("连接时速", latencyHint, latencyText, new a1.z_2(latencyColor), false, null, null, false, null, null, composer2, 6, 1008);
                    return unit;
                }
                composer2.V();
                return unit;
            default:
                List list = (List) this.content;
                u.c_2 itemScope = (u.c_2) arg1;
                h0.u_2 composer3 = (h0.u_2) arg2;
                int i3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if (composer3.S(i3 & 1, (i3 & 17) != 16)) {
                    t0.m_2 rowModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b(1.0f), 18, 14);
                    t0.d_2 verticalAlignment = t0.b_2.n;
                    s.b_2 arrangement = s.g_2.a;
                    s.b0_2 rowPolicy = s.a0_2.a(verticalAlignment, composer3, 48);
                    long j = composer3.T;
                    // Folds the 64-bit composer.T into an int by XOR of its high and low halves,
                    // the same fold Long.hashCode uses.
                    int keyHash = (int) (j ^ (j >>> 32));
                    v1_2 localMap = composer3.l();
                    t0.m_2 materialized = m2.f_2.E(composer3, rowModifier);
                    r1.e_2.b.getClass();
                    r1.v_2 nodeFactory = r1.d_2.b;
                    composer3.d0();
                    if (composer3.S) {
                        composer3.k(nodeFactory);
                    } else {
                        composer3.n0();
                    }
                    r1.c_2 setMeasurePolicy = r1.d_2.e;
                    h0.b_2.t(composer3, setMeasurePolicy, rowPolicy);
                    r1.c_2 setLocalMap = r1.d_2.d;
                    h0.b_2.t(composer3, setLocalMap, localMap);
                    r1.c_2 setKeyHash = r1.d_2.f;
                    // The key hash is written only when composer.S is set or the value read by P
                    // differs from keyHash.
                    if (composer3.S || !Intrinsics.areEqual(composer3.P(), keyHash)) {
                        a0.f_2.K(keyHash, composer3, keyHash, setKeyHash);
                    }
                    r1.c_2 setModifier = r1.d_2.c;
                    h0.b_2.t(composer3, setModifier, materialized);
                    e0.h0_2.b("通道", null, this.colors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((e0.m0_2) composer3.j(e0.n0_2.a)).f, composer3, 6, 0, 131066);
                    m2.f_2.e(composer3, a0.f_2.R());
                    // In this branch, enabled chooses the trailing part: true shows an accent dot
                    // with the syncing label, and false shows the count text.
                    if (this.enabled) {
                        composer3.a0(1709832422);
                        AgreementScreen.StatusDot(this.colors.accent, true, 7, composer3, 432, 0);
                        m2.f_2.e(composer3, androidx.compose.foundation.layout.c_2.g(7));
                        b2.i0_2 textStyle = ((e0.m0_2) composer3.j(e0.n0_2.a)).o;
                        e0.h0_2.b("同步中", null, this.colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 6, 0, 131066);
                        composer3.p(false);
                    } else {
                        composer3.a0(1710064333);
                        // With availableCount 3 and a five-item list this builds "3 可用 / 5 条". The
                        // total comes from list.size(), not from availableCount.
                        e0.h0_2.b(this.availableCount + " 可用 / " + list.size() + " 条", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ChannelScreen.createTextStyle(12, e2.k_2.f, this.colors.textTertiary, composer3), composer3, 0, 0, 131070);
                        composer3.p(false);
                    }
                    composer3.p(true);
                } else {
                    composer3.V();
                }
                return Unit.INSTANCE;
        }
    }
}
