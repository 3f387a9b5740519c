package app.update.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import app.net.tunnel.b2_2;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class DiagnosticScreenKt {
   // builds a plain-text report of the check results and puts it on the clipboard
   public static void copyReport(Context context, List items, h0.f1 copied) {
      final StringBuilder builder = new StringBuilder("示例加速器 连接自检\n");
      builder.append("时间："
            + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
      builder.append('\n');
      builder.append("设备：Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ") / "
            + Build.BRAND + " " + Build.MODEL);
      builder.append("\n版本：2.2.2 (35)\n");
      builder.append(StringsKt.repeat("─", 40));
      builder.append('\n');
      final Iterator iterator = items.iterator();
      int index = 0;
      while (iterator.hasNext()) {
         final Object next = iterator.next();
         final int number = index + 1;
         // index only turns negative after int overflow past Integer.MAX_VALUE. That path ends in
         // throw null, which raises a NullPointerException.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         final DiagnoseFragment item = (DiagnoseFragment) next;
         // Two-digit numbering starting at 1: item 1 gives "01", 9 gives "09" and 100 gives "100".
         final String prefix = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(number)}, 1));
         final String title = item.name;
         final String hint = item.hint;
         final String detail = item.detail;
         // The labels depend on the declaration order of the status enum: ordinal 1 is 进行中, 2 is
         // 通过, 3 is 注意, 4 is 失败, and any other ordinal is 未测. Reordering the enum constants
         // changes the report.
         final int ordinal = item.status.ordinal();
         builder.append(prefix + " " + title + "  [" + (ordinal != 1
               ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? "未测" : "失败" : "注意"
               : "通过" : "进行中") + "]");
         builder.append('\n');
         // Detail and hint lines are indented by five spaces under their item. Each is written
         // only when StringsKt.isBlank returns false for it.
         if (!StringsKt.isBlank(detail)) {
            builder.append("     ".concat(detail));
            builder.append('\n');
         }

         if (!StringsKt.isBlank(hint)) {
            builder.append("     → ".concat(hint));
            builder.append('\n');
         }

         index = number;
      }

      final String report = builder.toString();
      final ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
      if (clipboard != null) {
         clipboard.setPrimaryClip(ClipData.newPlainText("诊断结果", report));
      }

      copied.setValue(Boolean.TRUE);
   }

   public static final void DiagnosticScreen(List items, boolean running, kotlin.jvm.functions.Function0 onRun, kotlin.jvm.functions.Function0 onClean, kotlin.jvm.functions.Function0 onBack, h0.u_2 composer, int changed) {
      composer.b0(748928861);
      // Each parameter contributes its own bits: items 4 or 2, running 32 or 16, onRun 256 or 128,
      // onClean 2048 or 1024. onBack contributes none.
      final int dirty = changed | (composer.h(items) ? 4 : 2) | (composer.g(running) ? 32 : 16) | (composer.h(onRun) ? 256 : 128)
            | (composer.h(onClean) ? 2048 : 1024);
      // 0x493 masks the low bit plus those four fields. 1170 = 2 + 16 + 128 + 1024 is the result
      // when every h/g check above returned false.
      if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
         final AppColors colors = ChannelScreen.colors(composer);
         final Context context = (Context) composer.j(s1.l0_2.b);
         Object copiedSlot = composer.P();
         final h0.b1_2 emptySlot = h0.n_2.a;
         // The copied flag is created once, starting at false, and is reused on later passes.
         if (copiedSlot == emptySlot) {
            copiedSlot = h0.b_2.p(Boolean.FALSE);
            composer.k0(copiedSlot);
         }

         final h0.f1 copied = (h0.f1) copiedSlot;
         final Integer itemCount = items.size();
         final Boolean runningKey = running;
         final int runningBits = dirty & 0x70;
         // A value of 32 in the running bits, or a true result from h for items, forces a new
         // effect object.
         final boolean effectChanged = runningBits == 32 | composer.h(items);
         Object effectSlot = composer.P();
         if (effectChanged || effectSlot == emptySlot) {
            effectSlot = new ResetCopiedEffect(running, items, copied, null);
            composer.k0(effectSlot);
         }

         final i4.e_2 effect = (i4.e_2) effectSlot;
         final z3.h_2 coroutineContext = composer.R;
         // relaunch the effect when the item count or the running flag changes
         final boolean keysChanged = composer.f(itemCount) | composer.f(runningKey);
         Object launchedSlot = composer.P();
         if (keysChanged || launchedSlot == emptySlot) {
            launchedSlot = new h0.z0_2(coroutineContext, effect);
            composer.k0(launchedSlot);
         }

         final t0.m_2 fillWidth = androidx.compose.foundation.layout.c_2.b(1.0F);
         final s.x_2 contentPadding = androidx.compose.foundation.layout.b_2.a(24);
         // The list content is rebuilt when colors, running, onRun, items, onClean or context
         // differ; onBack takes no part in this.
         final boolean contentChanged = composer.f(colors) | runningBits == 32 | (dirty & 0x380) == 256 | composer.h(items) | (dirty & 0x1c00) == 2048 | composer.h(context);
         Object contentSlot = composer.P();
         if (contentChanged || contentSlot == emptySlot) {
            final TunnelLazyContent content = new TunnelLazyContent(context, copied, AgreementScreen.fn0(onRun), AgreementScreen.fn0(onClean), items, colors, running);
            composer.k0(content);
            contentSlot = content;
         }

         m2.a_2.c(fillWidth, null, contentPadding, null, null, null, false, null, (i4.c_2) contentSlot, composer, 390);
      } else {
         composer.V();
      }

      final b2_2 restartScope = composer.t();
      if (restartScope != null) {
         // The restart receives the caller's original changed value, not the computed dirty bits.
         restartScope.d = new TunnelScreenContent(items, running, AgreementScreen.fn0(onRun), AgreementScreen.fn0(onClean), AgreementScreen.fn0(onBack), changed);
      }
   }
}
