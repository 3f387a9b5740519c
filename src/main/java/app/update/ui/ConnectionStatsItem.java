/*
 * Renders a traffic and timing panel in two layers chosen by variant. The wrapping branch draws no
 * values itself: it passes a copy of this object with variant 1 to AgreementScreen.ClickableBlock,
 * so the same fields reach the default branch. The panel is a row with two rate entries and an
 * elapsed entry, then a divider. Below that comes a column with a caption and value row, a
 * progress bar and, only when disconnected, a hint line. Texts and colors throughout switch on
 * connected.
 */
package app.update.ui;

import app.net.tunnel.c3_2;
import app.net.tunnel.v1_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStatsItem implements i4.f_2 {
   // 0: list item wrapping the panel, any other value: the panel content
   public final int variant;
   public final long downRate;
   public final long upRate;
   public final boolean connected;
   public final long elapsedMillis;
   public final AppColors colors;
   public final int total;
   public final long remainingMillis;

   public ConnectionStatsItem(long downRate, long upRate, boolean connected, long elapsedMillis, AppColors colors, int total, long remainingMillis, int variant) {
      this.variant = variant;
      this.downRate = downRate;
      this.upRate = upRate;
      this.connected = connected;
      this.elapsedMillis = elapsedMillis;
      this.colors = colors;
      this.total = total;
      this.remainingMillis = remainingMillis;
   }

   /**
    * Both branches cast composerArg to h0.u_2 and changedArg to Integer. When composer.S(changed &
    * 1, (changed & 0x11) != 16) returns false, only composer.V() runs and the content calls are
    * skipped; either way the result is Unit.INSTANCE.
    */
   @Override
   public final Object d(Object scope, Object composerArg, Object changedArg) {
      final int variant = this.variant;
      final Object unit = Unit.INSTANCE;
      final t0.j_2 modifier = t0.j_2.a;
      switch (variant) {
         case 0: {
            final h0.u_2 composer = (h0.u_2) composerArg;
            final int changed = (Integer) changedArg;
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
               m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifier, 20));
               final t0.m_2 padded = androidx.compose.foundation.layout.b_2.d(modifier, 14, 0.0F, 2);
               final p1.l0_2 measurePolicy = s.j_2.d(t0.b_2.d);
               // fold the 64-bit composite key hash into an int
               final long keyHash = composer.T;
               final int compositeKey = (int) (keyHash ^ keyHash >>> 32);
               final v1_2 locals = composer.l();
               final t0.m_2 materialized = m2.f_2.E(composer, padded);
               final r1.v_2 nodeFactory = r1.d_2.b;
               composer.d0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.n0();
               }

               h0.b_2.t(composer, r1.d_2.e, measurePolicy);
               h0.b_2.t(composer, r1.d_2.d, locals);
               final r1.c_2 setKeyHash = r1.d_2.f;
               // a0.f_2.K runs when composer.S is true or when composer.P() differs from
               // compositeKey; otherwise that call is skipped.
               if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKey)) {
                  a0.f_2.K(compositeKey, composer, compositeKey, setKeyHash);
               }

               h0.b_2.t(composer, r1.d_2.c, materialized);
               // Copies every field unchanged except variant, which becomes 1. A new field
               // therefore has to be added both here and in ConnectionListContent's constructor
               // call.
               AgreementScreen.ClickableBlock(null, null, p0.i_2.e(1121434299, new ConnectionStatsItem(this.downRate, this.upRate, this.connected, this.elapsedMillis, this.colors, this.total, this.remainingMillis, 1), composer), composer, 384, 3);
               // Pairs with composer.d0() above. In this file every composer.d0() is followed
               // later by one composer.p(true), and every composer.a0(...) by composer.p(false).
               composer.p(true);
            } else {
               composer.V();
            }

            return unit;
         }
         default: {
            final h0.u_2 composer = (h0.u_2) composerArg;
            final int changed = (Integer) changedArg;
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
               final t0.m_2 fullWidth = androidx.compose.foundation.layout.c_2.b(1.0F);
               final float padding = 16;
               final t0.m_2 rowModifier = androidx.compose.foundation.layout.b_2.b(fullWidth, padding);
               final s.b_2 horizontalArrangement = s.g_2.a;
               final s.b0_2 rowPolicy = s.a0_2.a(t0.b_2.m, composer, 0);
               final long keyHash = composer.T;
               // Same fold as in the wrapping branch: a keyHash of 0x0000000100000002 XORed with
               // its upper half 0x1 leaves 0x...03 in the low 32 bits, so the key is 3.
               final int compositeKey = (int) (keyHash ^ keyHash >>> 32);
               final v1_2 locals = composer.l();
               final t0.m_2 rowMaterialized = m2.f_2.E(composer, rowModifier);
               final r1.v_2 nodeFactory = r1.d_2.b;
               composer.d0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.n0();
               }

               final r1.c_2 setMeasurePolicy = r1.d_2.e;
               h0.b_2.t(composer, setMeasurePolicy, rowPolicy);
               final r1.c_2 setLocals = r1.d_2.d;
               h0.b_2.t(composer, setLocals, locals);
               final r1.c_2 setKeyHash = r1.d_2.f;
               if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKey)) {
                  a0.f_2.K(compositeKey, composer, compositeKey, setKeyHash);
               }

               final r1.c_2 setModifier = r1.d_2.c;
               h0.b_2.t(composer, setModifier, rowMaterialized);
               AgreementScreen.InfoRow("下行", AgreementScreen.formatRate(this.downRate), a0.f_2.R(), null, null, composer, 6, 24);
               AgreementScreen.InfoRow("上行", AgreementScreen.formatRate(this.upRate), a0.f_2.R(), null, null, composer, 6, 24);
               final boolean connected = this.connected;
               final long elapsedMillis = this.elapsedMillis;
               // The fixed "00:00" appears only when disconnected with elapsedMillis 0 or
               // negative. A connected state with 0 still goes through formatDuration, as does a
               // disconnected state with 5000.
               final String elapsedText = !connected && elapsedMillis <= 0L ? "00:00" : AgreementScreen.formatDuration(elapsedMillis);
               final t0.m_2 elapsedModifier = a0.f_2.R();
               final AppColors colors = this.colors;
               final long elapsedColor = connected ? colors.accent : colors.muted;
               AgreementScreen.InfoRow("本次连通", elapsedText, elapsedModifier, new a1.z_2(elapsedColor), null, composer, 6, 16);
               composer.p(true);
               // Called after the row's composer.p(true) and before the column opens, so the
               // divider sits outside both.
               AgreementScreen.showDivider(0.0F, composer, 0, 1);
               final t0.m_2 columnModifier = androidx.compose.foundation.layout.b_2.b(modifier, padding);
               final s.p_2 columnPolicy = s.n_2.a(t0.b_2.p, composer, 0);
               final long columnKeyHash = composer.T;
               final int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
               final v1_2 columnLocals = composer.l();
               final t0.m_2 columnMaterialized = m2.f_2.E(composer, columnModifier);
               composer.d0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.n0();
               }

               h0.b_2.t(composer, setMeasurePolicy, columnPolicy);
               h0.b_2.t(composer, setLocals, columnLocals);
               if (composer.S || !Intrinsics.areEqual(composer.P(), columnKey)) {
                  a0.f_2.K(columnKey, composer, columnKey, setKeyHash);
               }

               h0.b_2.t(composer, setModifier, columnMaterialized);
               // The nested row holds the caption and the value. It is closed by the
               // composer.p(true) after the value text, before the progress bar.
               final s.b0_2 labelRowPolicy = s.a0_2.a(t0.b_2.n, composer, 48);
               final long labelRowKeyHash = composer.T;
               final int labelRowKey = (int) (labelRowKeyHash ^ labelRowKeyHash >>> 32);
               final v1_2 labelRowLocals = composer.l();
               final t0.m_2 labelRowMaterialized = m2.f_2.E(composer, modifier);
               composer.d0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.n0();
               }

               h0.b_2.t(composer, setMeasurePolicy, labelRowPolicy);
               h0.b_2.t(composer, setLocals, labelRowLocals);
               if (composer.S || !Intrinsics.areEqual(composer.P(), labelRowKey)) {
                  a0.f_2.K(labelRowKey, composer, labelRowKey, setKeyHash);
               }

               h0.b_2.t(composer, setModifier, labelRowMaterialized);
               // Connected shows the caption about time left before the channel releases the
               // connection; disconnected shows the caption about the duration available this
               // time.
               final String caption = connected ? "通道释放连接剩余" : "本次可连接时长";
               final c3_2 localTypography = e0.n0_2.a;
               final b2.i0_2 captionStyle = ((e0.m0_2) composer.j(localTypography)).l;
               e0.h0_2.b(caption, null, colors.caption, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
               m2.f_2.e(composer, a0.f_2.R());
               final int total = this.total;
               final long remainingMillis = this.remainingMillis;
               // Connected formats remainingMillis with formatDuration; disconnected formats total
               // with formatTotalDuration, so each input has its own formatter.
               final String valueText = connected ? AgreementScreen.formatDuration(remainingMillis) : AgreementScreen.formatTotalDuration(total);
               final e2.k_2 weight = e2.k_2.g;
               final long valueColor = connected ? colors.countdown : colors.accent;
               e0.h0_2.b(valueText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ChannelScreen.createTextStyle(17, weight, valueColor, composer), composer, 0, 0, 131070);
               composer.p(true);
               m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifier, 10));
               // Computed only when connected and total is positive. For example, remainingMillis
               // 45000 and total 60000 give 0.75. A zero or negative total, or a disconnected
               // state, yields 0 rather than an infinite, NaN or negative quotient.
               final float fraction = connected && total > 0 ? (float) remainingMillis / total : 0.0F;
               // The filled part uses the countdown color only while connected; when disconnected,
               // both color arguments are colors.track.
               AgreementScreen.ProgressBar(fraction, connected ? colors.countdown : colors.track, colors.track, 0.0F, composer, 0, 8);
               // Each branch calls composer.a0 with its own constant, and the shared
               // composer.p(false) closes either one. The hint text and its 9 gap exist only when
               // disconnected.
               if (!connected) {
                  composer.a0(43307240);
                  m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifier, 9));
                  final b2.i0_2 hintStyle = ((e0.m0_2) composer.j(localTypography)).o;
                  e0.h0_2.b("连接成功后开始倒计时，到时由服务端释放", null, colors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 131066);
               } else {
                  composer.a0(35457265);
               }

               composer.p(false);
               // Closes the column opened before the caption row; the caption row was closed
               // earlier.
               composer.p(true);
            } else {
               composer.V();
            }

            return unit;
         }
      }
   }
}
