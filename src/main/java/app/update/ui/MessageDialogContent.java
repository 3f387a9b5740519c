/*
 * Draws a message dialog as an outer box whose modifier chain uses colors.cardBackground. Inside
 * it, a column padded by 22 holds an optional title, an optional scrollable message, a gap and a
 * primary button that calls onDismiss. Blank title or message text removes that part entirely,
 * while the button is drawn in every case. Nesting relies on paired calls: each composer.d0() is
 * matched by a later composer.p(true), and each composer.a0(...) by composer.p(false). Adding or
 * removing a block must keep those pairs balanced.
 */
package app.update.ui;

import app.net.tunnel.v1_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MessageDialogContent implements i4.e_2 {
   public final AppColors colors;
   public final String title;
   public final String message;
   public final String buttonText;
   public final i4.a_2 onDismiss;

   public MessageDialogContent(AppColors colors, String title, String message, String buttonText, i4.a_2 onDismiss) {
      this.colors = colors;
      this.title = title;
      this.message = message;
      this.buttonText = buttonText;
      this.onDismiss = onDismiss;
   }

   /**
    * Casts composerArg to h0.u_2 and changedArg to Integer. When composer.S(changed & 1, (changed
    * & 3) != 2) returns false, only composer.V() runs; both paths return Unit.INSTANCE.
    */
   @Override
   public final Object e(Object composerArg, Object changedArg) {
      final h0.u_2 composer = (h0.u_2) composerArg;
      final int changed = (Integer) changedArg;
      if (composer.S(changed & 1, (changed & 3) != 2)) {
         // The values 30 and 18 enter the modifier chain before colors.cardBackground is applied
         // to it in the next step.
         final t0.m_2 cardModifier = m2.a_2.s(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b(1.0F),
               30, 0.0F, 2), y.e_2.a(18));
         final AppColors colors = this.colors;
         final t0.m_2 cardBackground = androidx.compose.foundation.a_2.a(cardModifier, colors.cardBackground, a1.v_2.a);
         final t0.e_2 topStart = t0.b_2.d;
         final p1.l0_2 boxPolicy = s.j_2.d(topStart);
         // fold the 64-bit composite key hash into an int
         final long keyHash = composer.T;
         final int compositeKey = (int) (keyHash ^ keyHash >>> 32);
         final v1_2 locals = composer.l();
         final t0.m_2 boxMaterialized = m2.f_2.E(composer, cardBackground);
         final r1.v_2 nodeFactory = r1.d_2.b;
         composer.d0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.n0();
         }

         final r1.c_2 setMeasurePolicy = r1.d_2.e;
         h0.b_2.t(composer, setMeasurePolicy, boxPolicy);
         final r1.c_2 setLocals = r1.d_2.d;
         h0.b_2.t(composer, setLocals, locals);
         final r1.c_2 setKeyHash = r1.d_2.f;
         if (composer.S || !Intrinsics.areEqual(composer.P(), compositeKey)) {
            a0.f_2.K(compositeKey, composer, compositeKey, setKeyHash);
         }

         final r1.c_2 setModifier = r1.d_2.c;
         h0.b_2.t(composer, setModifier, boxMaterialized);
         // Used twice: as the column padding and as the gap before the button, so changing it
         // moves both together.
         final float spacing = 22;
         final t0.j_2 modifier = t0.j_2.a;
         final t0.m_2 columnModifier = androidx.compose.foundation.layout.b_2.b(modifier, spacing);
         final s.b_2 horizontalArrangement = s.g_2.a;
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
         final String title = this.title;
         // The title and the 12 gap after it are skipped together when StringsKt.isBlank returns true. An
         // omitted title therefore leaves no stray space above the message.
         if (!StringsKt.isBlank(title)) {
            composer.a0(-554474764);
            final b2.i0_2 titleStyle = ((e0.m0_2) composer.j(e0.n0_2.a)).g;
            e0.h0_2.b(title, null, colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifier, 12));
         } else {
            composer.a0(-558478507);
         }

         // Closes whichever composer.a0 call the title branch made, so both branches must reach
         // it.
         composer.p(false);
         final String message = this.message;
         // A blank message skips the scrolling box entirely. Unlike the title it adds no gap of
         // its own; the 22 gap before the button follows in every case.
         if (!StringsKt.isBlank(message)) {
            composer.a0(-554268552);
            // scrollable message area, capped in height
            final t0.m_2 messageModifier = m2.f_2.P(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(1.0F),
                  320), m2.f_2.K(composer));
            final p1.l0_2 messagePolicy = s.j_2.d(topStart);
            final long messageKeyHash = composer.T;
            final int messageKey = (int) (messageKeyHash ^ messageKeyHash >>> 32);
            final v1_2 messageLocals = composer.l();
            final t0.m_2 messageMaterialized = m2.f_2.E(composer, messageModifier);
            composer.d0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.n0();
            }

            h0.b_2.t(composer, setMeasurePolicy, messagePolicy);
            h0.b_2.t(composer, setLocals, messageLocals);
            if (composer.S || !Intrinsics.areEqual(composer.P(), messageKey)) {
               a0.f_2.K(messageKey, composer, messageKey, setKeyHash);
            }

            h0.b_2.t(composer, setModifier, messageMaterialized);
            final b2.i0_2 messageStyle = ((e0.m0_2) composer.j(e0.n0_2.a)).k;
            e0.h0_2.b(message, null, colors.bodyText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131066);
            // Closes the message box opened by composer.d0() above; the composer.p(false) after
            // the if then closes the composer.a0 of either branch.
            composer.p(true);
         } else {
            // Uses the same constant as the empty title branch.
            composer.a0(-558478507);
         }

         composer.p(false);
         m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifier, spacing));
         final String buttonText = this.buttonText;
         // When StringsKt.isBlank returns true for buttonText, the fixed label "知道了" is shown instead, so
         // the button always has a label.
         AgreementScreen.showPrimaryButton(StringsKt.isBlank(buttonText) ? "知道了" : buttonText, false, this.onDismiss, composer, 0, 6);
         // The first call closes the column and the second the outer box, the reverse of the order
         // they were opened.
         composer.p(true);
         composer.p(true);
      } else {
         composer.V();
      }

      return Unit.INSTANCE;
   }
}
