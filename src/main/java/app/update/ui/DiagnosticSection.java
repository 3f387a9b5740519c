/*
 * Renders a diagnostic action block. It always shows a padded box holding the start button. Only
 * when the result list is non-empty and no check is running does it add two more boxes, for the
 * clear-tunnel and copy-results buttons, plus a confirmation text while copiedState holds true.
 * Each box repeats one sequence: fold the composer key into an int, create or reuse a node through
 * nodeFactory, then apply the measure policy, the local map, the key hash and the modifier through
 * the r1.d_2 setters in that order. The two secondary actions are wrapped in ActionCallback and
 * CopyReportAction objects that are rebuilt only under the checks shown. A spacer closes the
 * block.
 */
package app.update.ui;

import android.content.Context;

import app.net.tunnel.b3;
import app.net.tunnel.v1_2;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticSection implements i4.f_2 {
    public final AppColors colors;
    public final List items;
    public final i4.a_2 onClearTunnel;
    public final i4.a_2 onStop;
    public final Context context;
    public final h0.f1 copiedState;
    public final boolean isChecking;

    public DiagnosticSection(Context context, h0.f1 copiedState, i4.a_2 onStop, i4.a_2 onClearTunnel, List items, AppColors colors, boolean isChecking) {
        this.colors = colors;
        this.isChecking = isChecking;
        this.items = items;
        this.onStop = onStop;
        this.onClearTunnel = onClearTunnel;
        this.context = context;
        this.copiedState = copiedState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        u.c_2 scope = (u.c_2) obj;
        h0.u_2 composer = (h0.u_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {

            // The value 16 is the horizontal padding of every box and of the confirmation text,
            // and it is also the height of the closing spacer.
            float horizontalPadding = 16;
            t0.j_2 baseModifier = t0.j_2.a;
            t0.m_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(baseModifier, horizontalPadding, 0.0F, 2);
            t0.e_2 contentAlignment = t0.b_2.d;
            p1.l0_2 measurePolicy = s.j_2.d(contentAlignment);
            long compoundKey = composer.T;
            // XOR of the high and low 32 bits folds the long key into an int, as Long.hashCode
            // does; a key of 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
            v1_2 localMap = composer.l();
            t0.m_2 materializedModifier = m2.f_2.E(composer, paddedModifier);
            r1.e_2.b.getClass();
            r1.v_2 nodeFactory = r1.d_2.b;
            // Emit the layout node holding the start button
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            h0.b_2.t(composer, r1.d_2.e, measurePolicy);
            h0.b_2.t(composer, r1.d_2.d, localMap);
            r1.c_2 setKeyHash = r1.d_2.f;
            // Intrinsics.areEqual compares with equals, so a stored Integer with the same value as
            // keyHash skips the a0.f_2.K call unless composer.S is set.
            if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash))) {
                a0.f_2.K(keyHash, composer, keyHash, setKeyHash);
            }
            h0.b_2.t(composer, r1.d_2.c, materializedModifier);
            boolean checking = this.isChecking;
            // While isChecking is true, the label switches and buttonEnabled becomes false; the
            // same onStop callback is passed in both states.
            String buttonLabel = checking ? "检测中…" : "开始检测";
            boolean buttonEnabled = !checking;
            i4.a_2 onStop = this.onStop;
            AgreementScreen.showPrimaryButton(buttonLabel, buttonEnabled, onStop, composer, 0, 4);
            composer.p(true);
            Collection collection = this.items;
            // With an empty items list, or while a check is running, only the start button and the
            // closing spacer are emitted.
            if (!collection.isEmpty() && !checking) {
                composer.a0(1382067308);
                float spacing = 10;
                t0.m_2 spacerModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, spacing);
                m2.f_2.e(composer, spacerModifier);
                t0.m_2 paddedModifier2 = androidx.compose.foundation.layout.b_2.d(baseModifier, horizontalPadding, 0.0F, 2);
                p1.l0_2 measurePolicy2 = s.j_2.d(contentAlignment);
                long compoundKey2 = composer.T;
                int keyHash2 = (int) (compoundKey2 ^ (compoundKey2 >>> 32));
                v1_2 localMap2 = composer.l();
                t0.m_2 materializedModifier2 = m2.f_2.E(composer, paddedModifier2);
                // Emit the layout node holding the clear-tunnel button
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                h0.b_2.t(composer, r1.d_2.e, measurePolicy2);
                h0.b_2.t(composer, r1.d_2.d, localMap2);
                if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash2))) {
                    a0.f_2.K(keyHash2, composer, keyHash2, setKeyHash);
                }
                h0.b_2.t(composer, r1.d_2.c, materializedModifier2);
                i4.a_2 onClearTunnel = this.onClearTunnel;
                // clearAction is rebuilt when clearChanged is true or the value read back equals
                // emptyMarker, and it is then handed to composer.k0. In every other case the value
                // returned by composer.P() is passed to the button as is.
                boolean clearChanged = composer.f(onClearTunnel);
                Object clearAction = composer.P();
                h0.b1_2 emptyMarker = h0.n_2.a;
                if (clearChanged || clearAction == emptyMarker) {
                    clearAction = new ActionCallback(false, onClearTunnel);
                    composer.k0(clearAction);
                }
                AgreementScreen.showSecondaryButton("强制清理本应用的隧道", (i4.a_2) clearAction, composer, 6);
                composer.p(true);
                m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, spacing));
                t0.m_2 paddedModifier3 = androidx.compose.foundation.layout.b_2.d(baseModifier, horizontalPadding, 0.0F, 2);
                p1.l0_2 measurePolicy3 = s.j_2.d(contentAlignment);
                long compoundKey3 = composer.T;
                int keyHash3 = (int) (compoundKey3 ^ (compoundKey3 >>> 32));
                v1_2 localMap3 = composer.l();
                t0.m_2 materializedModifier3 = m2.f_2.E(composer, paddedModifier3);
                // Emit the layout node holding the copy-results button
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                h0.b_2.t(composer, r1.d_2.e, measurePolicy3);
                h0.b_2.t(composer, r1.d_2.d, localMap3);
                if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash3))) {
                    a0.f_2.K(keyHash3, composer, keyHash3, setKeyHash);
                }
                h0.b_2.t(composer, r1.d_2.c, materializedModifier3);
                // The non-short-circuit | makes both composer.h calls run every time. copiedState
                // takes no part in this condition, so a new CopyReportAction is built only on a
                // true result for collection or context, or in the emptyMarker case.
                boolean copyChanged = composer.h(collection) | composer.h(this.context);
                Object copyAction = composer.P();
                if (copyChanged || copyAction == emptyMarker) {
                    // The same copiedState object is passed in here and is read below to decide
                    // whether the confirmation text appears.
                    copyAction = new CopyReportAction(this.context, collection, this.copiedState);
                    composer.k0(copyAction);
                }
                AgreementScreen.showSecondaryButton("复制诊断结果（发给管理员）", (i4.a_2) copyAction, composer, 6);
                composer.p(true);
                b3 copied = this.copiedState;
                // getValue() is cast to Boolean and unboxed, so a null value throws
                // NullPointerException and a non-Boolean value throws ClassCastException.
                if (((Boolean) copied.getValue()).booleanValue()) {
                    composer.a0(1383849529);
                    m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 8));
                    t0.m_2 fullWidthModifier = androidx.compose.foundation.layout.c_2.b(1.0f);
                    e0.h0_2.b("已复制到剪贴板，直接粘贴发送即可", androidx.compose.foundation.layout.b_2.d(fullWidthModifier, horizontalPadding, 0.0F, 2), this.colors.ok, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((e0.m0_2) composer.j(e0.n0_2.a)).o, composer, 54, 0, 131064);
                } else {
                    composer.a0(1366992721);
                }
                // This call follows whichever of the two composer.a0 calls ran for the copied
                // check; the outer items check likewise ends at the composer.p(false) after it.
                composer.p(false);
            } else {
                composer.a0(1366992721);
            }
            composer.p(false);
            // This spacer is reached from both branches of the items check, so every call that
            // passes the flag test ends with a spacer sized by horizontalPadding.
            m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, horizontalPadding));
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
