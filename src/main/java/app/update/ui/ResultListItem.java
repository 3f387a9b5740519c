/*
 * Renders the result row at one index of items. The index selects a DiagnoseFragment whose name,
 * detail, hint and status fill an outer column holding one row. That row shows a two-digit number,
 * a text column with the name and the optional detail and hint, and a status label whose text and
 * color are picked from the fragment's status ordinal through colors. Every emitted node follows
 * the same sequence of key folding, node creation and r1.d_2 setter calls, and each composer.a0
 * branch call is followed by a composer.p call. A divider follows every row except the last.
 */
package app.update.ui;

import app.net.tunnel.c3_2;
import app.net.tunnel.v1_2;

import java.util.Arrays;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResultListItem implements i4.g_2 {
    public final AppColors colors;
    public final List items;

    public ResultListItem(List items, AppColors colors) {
        this.items = items;
        this.colors = colors;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        u.c_2 scope = (u.c_2) obj;
        int index = ((Number) obj2).intValue();
        h0.u_2 composer = (h0.u_2) obj3;
        int changed = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // When neither bit of 48 is set, the result of composer.d for the index decides which bit
        // is added: 32 if it returns true, otherwise 16.
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // 145 keeps bits 1, 16 and 128. A word of 144 masks to 144 and makes the second argument
        // false, while 16 or 32 without bit 128 gives true.
        if (composer.S(changed & 1, (changed & 145) != 144)) {
            List list = this.items;
            // index must lie within items, otherwise List.get throws IndexOutOfBoundsException;
            // each element is cast to DiagnoseFragment.
            DiagnoseFragment checkItem = (DiagnoseFragment) list.get(index);
            s.b_2 verticalArrangement = s.g_2.a;
            s.p_2 columnPolicy = s.n_2.a(t0.b_2.p, composer, 0);
            long compoundKey = composer.T;
            // The 64-bit key is folded into an int by XORing its two halves, the same step used
            // for the two nested nodes below.
            int keyHash = (int) (compoundKey ^ (compoundKey >>> 32));
            v1_2 localMap = composer.l();
            t0.m_2 columnModifier = m2.f_2.E(composer, t0.j_2.a);
            r1.e_2.b.getClass();
            r1.v_2 nodeFactory = r1.d_2.b;
            // Emit the outer column node
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            r1.c_2 setMeasurePolicy = r1.d_2.e;
            h0.b_2.t(composer, setMeasurePolicy, columnPolicy);
            h0.b_2.t(composer, r1.d_2.d, localMap);
            r1.c_2 setKeyHash = r1.d_2.f;
            if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash))) {
                a0.f_2.K(keyHash, composer, keyHash, setKeyHash);
            }
            r1.c_2 setModifier = r1.d_2.c;
            h0.b_2.t(composer, setModifier, columnModifier);
            t0.m_2 rowModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b(1.0f), 16, 12);
            s.b0_2 rowPolicy = s.a0_2.a(t0.b_2.m, composer, 48);
            long compoundKey2 = composer.T;
            int keyHash2 = (int) (compoundKey2 ^ (compoundKey2 >>> 32));
            v1_2 localMap2 = composer.l();
            t0.m_2 materializedRowModifier = m2.f_2.E(composer, rowModifier);
            // Emit the row node for this result
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            h0.b_2.t(composer, setMeasurePolicy, rowPolicy);
            h0.b_2.t(composer, r1.d_2.d, localMap2);
            if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash2))) {
                a0.f_2.K(keyHash2, composer, keyHash2, setKeyHash);
            }
            h0.b_2.t(composer, setModifier, materializedRowModifier);
            // index is zero-based, so index 0 prints 01 and index 9 prints 10. %02d only pads and
            // never truncates, so index 99 prints 100. Arrays.copyOf just copies the one-element
            // argument array.
            String number = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(index + 1)}, 1));
            e2.k_2 fontWeight = e2.k_2.f;
            AppColors colors = this.colors;
            // The number uses size 11, weight e2.k_2.f and colors.muted, while the name, detail,
            // hint and status styles come from the typography read through typographyLocal.
            b2.i0_2 numberStyle = ChannelScreen.createTextStyle(11, fontWeight, colors.muted, composer);
            t0.m_2 numberModifier = androidx.compose.foundation.layout.c_2.g(24);
            // smallGap (3) goes into the number's modifier and is reused as the spacer height
            // before the detail.
            float smallGap = 3;
            e0.h0_2.b(number, androidx.compose.foundation.layout.b_2.f(numberModifier, 0.0F, smallGap, 0.0F, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, numberStyle, composer, 48, 0, 131068);
            t0.m_2 textColumnModifier = a0.f_2.R();
            s.p_2 textColumnPolicy = s.n_2.a(t0.b_2.p, composer, 0);
            long compoundKey3 = composer.T;
            int keyHash3 = (int) (compoundKey3 ^ (compoundKey3 >>> 32));
            v1_2 localMap3 = composer.l();
            t0.m_2 materializedTextColumnModifier = m2.f_2.E(composer, textColumnModifier);
            // Emit the text column node
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            h0.b_2.t(composer, setMeasurePolicy, textColumnPolicy);
            h0.b_2.t(composer, r1.d_2.d, localMap3);
            if (composer.S || !Intrinsics.areEqual(composer.P(), Integer.valueOf(keyHash3))) {
                a0.f_2.K(keyHash3, composer, keyHash3, setKeyHash);
            }
            h0.b_2.t(composer, setModifier, materializedTextColumnModifier);
            String name = checkItem.name;
            c3_2 typographyLocal = e0.n0_2.a;
            // typographyLocal is read again for each text. Detail and hint take the same field l
            // and differ only in color, textSecondary against textHint.
            b2.i0_2 nameStyle = ((e0.m0_2) composer.j(typographyLocal)).i;
            e0.h0_2.b(name, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 131066);
            // The detail and its 3-unit spacer appear only when isBlank is false for checkItem.detail.
            if (!StringsKt.isBlank(checkItem.detail)) {
                composer.a0(-836879979);
                m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(t0.j_2.a, smallGap));
                String detail = checkItem.detail;
                b2.i0_2 detailStyle = ((e0.m0_2) composer.j(typographyLocal)).l;
                e0.h0_2.b(detail, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, detailStyle, composer, 0, 0, 131066);
            } else {
                composer.a0(-854853965);
            }
            // Here the closing composer.p(false) sits after the detail if/else, while the hint
            // block repeats it in each branch; either way each path makes exactly one such call.
            composer.p(false);
            // isBlank is true for empty or whitespace-only text, so a hint of three spaces shows
            // neither the hint nor its 6-unit spacer.
            if (!StringsKt.isBlank(checkItem.hint)) {
                composer.a0(-836641031);
                m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(t0.j_2.a, 6));
                String hint = checkItem.hint;
                b2.i0_2 hintStyle = ((e0.m0_2) composer.j(typographyLocal)).l;
                e0.h0_2.b(hint, null, colors.textHint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 131066);
                composer.p(false);
            } else {
                composer.a0(-854853965);
                composer.p(false);
            }
            composer.p(true);
            m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.g(10));
            // Status label and its color by check state
            Pair pair = null;
            // Labels are chosen by ordinal, so reordering the state constants changes which label
            // and color each state gets. Only ordinals 0 to 4 are handled; any other throws
            // NoWhenBranchMatchedException.
            switch (checkItem.status.ordinal()) {
                // Ordinals 0 and 1 show a dash in colors.muted and an ellipsis in colors.accent;
                // ordinals 2, 3 and 4 use colors.ok, colors.warning and colors.busy with their own
                // text literals.
                case 0:
                    long mutedColor = colors.muted;
                    a1.z_2 mutedValue = new a1.z_2(mutedColor);
                    pair = new Pair("—", mutedValue);
                    break;
                case 1:
                    long accentColor = colors.accent;
                    a1.z_2 accentValue = new a1.z_2(accentColor);
                    pair = new Pair("…", accentValue);
                    break;
                case 2:
                    long okColor = colors.ok;
                    a1.z_2 okValue = new a1.z_2(okColor);
                    pair = new Pair("通过", okValue);
                    break;
                case 3:
                    long warningColor = colors.warning;
                    a1.z_2 warningValue = new a1.z_2(warningColor);
                    pair = new Pair("注意", warningValue);
                    break;
                case 4:
                    long busyColor = colors.busy;
                    a1.z_2 busyValue = new a1.z_2(busyColor);
                    pair = new Pair("失败", busyValue);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // pair is always non-null here, since every case assigns it and default throws.
            String statusText = (String) pair.getFirst();
            // The second element is cast to a1.z_2, and its field a gives the long color used for
            // the status text.
            long statusColor = ((a1.z_2) pair.getSecond()).a;
            e0.h0_2.b(statusText, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((e0.m0_2) composer.j(typographyLocal)).n, composer, 0, 0, 131066);
            composer.p(true);
            // With 5 items, index 3 gets a divider and index 4 does not; a single-item list never
            // shows one.
            if (index < list.size() - 1) {
                composer.a0(-1133521736);
                AgreementScreen.showDivider(40, composer, 6, 0);
            } else {
                composer.a0(-798408903);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
