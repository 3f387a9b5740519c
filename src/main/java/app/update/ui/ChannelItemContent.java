/*
 * Renders one row of a lazily built channel list. For the given index it looks up the channel, its
 * status entry and whether it is the selected one. It then lays out a column holding a row (status
 * dot plus label) and, under it, an accent bar. The four-argument j entry point unboxes its
 * arguments and forwards them to invoke. The row's press handler is a remembered ChannelInfoAction
 * built from the busy and warn flags, onSelect and the channel.
 */
package app.update.ui;

import app.net.tunnel.v1_2;

import java.util.List;
import java.util.Map;

import app.vpn.Channel;
import app.vpn.ChannelStatus;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelItemContent implements i4.g_2 {
    public final List items;
    public final Map statuses;
    public final String selectedId;
    public final i4.c_2 onSelect;
    public final AppColors colors;

    public ChannelItemContent(List items, Map statuses, final String selectedId, final i4.c_2 onSelect, final AppColors colors) {
        this.items = items;
        this.statuses = statuses;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.colors = colors;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((u.c_2) obj, ((Number) obj2).intValue(), (h0.u_2) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(u.c_2 itemScope, int index, h0.u_2 composer, int changed) {
        int dirty;
        h0.u_2 composer2;
        // Bits for the scope (4 or 2, from composer.f) and for the index (32 or 16, from
        // composer.d) are computed only when the caller has not already supplied them in changed.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 147 covers the bits 1, 2, 16 and 128. The second argument is false only when those read
        // exactly 146, which is 2 + 16 + 128 with the low bit clear.
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            final Channel channel = (Channel) this.items.get(index);
            composer.a0(899586157);
            // A channel missing from the map leaves status null, and the null-safe reads below
            // then compare null with "busy" and "warn", so both flags are false.
            ChannelStatus status = (ChannelStatus) this.statuses.get(channel.id);
            boolean isBusy = Intrinsics.areEqual(status != null ? status.state : null, "busy");
            boolean isWarn = Intrinsics.areEqual(status != null ? status.state : null, "warn");
            // String.equals returns false for a null selectedId, but channel.id itself must be
            // non-null here.
            boolean isSelected = channel.id.equals(this.selectedId);
            // The non-short-circuit | makes all four comparisons run on every pass, so a change to
            // any one of them rebuilds the action.
            boolean invalid = composer.g(isBusy) | composer.g(isWarn) | composer.f(this.onSelect) | composer.f(channel);
            Object rememberedValue = composer.P();
            if (invalid || rememberedValue == h0.n_2.a) {
                rememberedValue = new ChannelInfoAction(isBusy, isWarn, this.onSelect, channel);
                composer.k0(rememberedValue);
            }
            t0.j_2 modifierCompanion = t0.j_2.a;
            // The outer modifier combines pressable with the remembered action and then padding
            // values 15 and 10.
            t0.m_2 rowModifier = androidx.compose.foundation.layout.b_2.c(AgreementScreen.pressable(modifierCompanion, (i4.a_2) rememberedValue), 15, 10);
            t0.c_2 horizontalAlignment = t0.b_2.q;
            s.b_2 arrangement = s.g_2.a;
            s.p_2 columnPolicy = s.n_2.a(horizontalAlignment, composer, 48);
            long j = composer.T;
            int keyHash = (int) (j ^ (j >>> 32));
            v1_2 localMap = composer.l();
            t0.m_2 materialized = m2.f_2.E(composer, rowModifier);
            r1.e_2.b.getClass();
            r1.v_2 nodeFactory = r1.d_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            r1.c_2 setMeasurePolicy = r1.d_2.e;
            h0.b_2.t(composer, setMeasurePolicy, columnPolicy);
            r1.c_2 setLocalMap = r1.d_2.d;
            h0.b_2.t(composer, setLocalMap, localMap);
            r1.c_2 setKeyHash = r1.d_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash)) {
                a0.f_2.K(keyHash, composer, keyHash, setKeyHash);
            }
            r1.c_2 setModifier = r1.d_2.c;
            h0.b_2.t(composer, setModifier, materialized);
            t0.d_2 verticalAlignment = t0.b_2.n;
            s.b0_2 rowPolicy = s.a0_2.a(verticalAlignment, composer, 48);
            long j2 = composer.T;
            int keyHash2 = (int) (j2 ^ (j2 >>> 32));
            v1_2 localMap2 = composer.l();
            // The inner row gets the plain modifier companion, so only the outer column carries
            // the padding and the press handler.
            t0.m_2 materialized2 = m2.f_2.E(composer, modifierCompanion);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            h0.b_2.t(composer, setMeasurePolicy, rowPolicy);
            h0.b_2.t(composer, setLocalMap, localMap2);
            if (composer.S || !Intrinsics.areEqual(composer.P(), keyHash2)) {
                a0.f_2.K(keyHash2, composer, keyHash2, setKeyHash);
            }
            h0.b_2.t(composer, setModifier, materialized2);
            AppColors colors = this.colors;
            // A warning wins over busy; otherwise the channel counts as free.
            long j3 = isWarn ? colors.warning : isBusy ? colors.danger : colors.success;
            float f = 6;
            AgreementScreen.StatusDot(j3, false, f, composer, 432, 0);
            m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.g(f));
            String str = channel.label;
            b2.i0_2 textStyle = ((e0.m0_2) composer.j(e0.n0_2.a)).i;
            // A selected channel uses the main text colour. Unselected channels are muted when
            // busy or warn and use the tertiary colour when free.
            long textColor = isSelected ? colors.text : (isBusy || isWarn) ? colors.textMuted : colors.textTertiary;
            composer2 = composer;
            e0.h0_2.b(str, null, textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, textStyle, composer2, 0, 24576, 114682);
            composer2.p(true);
            m2.f_2.e(composer2, androidx.compose.foundation.layout.c_2.c(t0.j_2.a, 7));
            // The selected channel gets an accent bar; the others a transparent one.
            float f2 = isSelected ? 22 : 0;
            long j5 = isSelected ? colors.accent : a1.z_2.f;
            // Each row draws this bar, with a first size of 22 or 0 and a second size always 2,
            // filled with the accent colour or a1.z_2.f.
            s.j_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.g(f2), 2), j5, a1.v_2.a), composer2, 0);
            composer2.p(true);
            composer2.p(false);
            return;
        }
        composer.V();
    }
}
