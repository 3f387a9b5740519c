package app.update.ui;

import app.net.tunnel.c3_2;
import app.net.tunnel.v1_2;
import i4.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import v3.Unit;

/**
 * Version status list item. A row holds the title and display name on the left, and a version
 * label above a status line on the right. A divider follows the row.
 */
public final class VersionStatusItem implements Function3 {

    public final AppColors info;

    public final String name;

    public final boolean checking;

    public final String errorMessage;

    public final String latestVersion;

    public final boolean hasNewVersion;

    public VersionStatusItem(AppColors info, String name, boolean checking, String errorMessage, String latestVersion, boolean hasNewVersion) {
        this.info = info;
        this.name = name;
        this.checking = checking;
        this.errorMessage = errorMessage;
        this.latestVersion = latestVersion;
        this.hasNewVersion = hasNewVersion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        u.c_2 itemScope = (u.c_2) obj;
        h0.u_2 composer = (h0.u_2) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The body runs unless bit 0 of changed is clear and bit 4 is set. changed 16 skips to
        // V(), while 0, 1 and 17 all render.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            // Outer row: title and name on the left, version and status on the right
            t0.m_2 rowModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b(1.0F), 18, 14);
            t0.d_2 centerVertically = t0.b_2.o;
            s.b_2 arrangement = s.g_2.a;
            s.b0_2 rowPolicy = s.a0_2.a(centerVertically, composer, 48);
            long rowKey = composer.T;
            // Folds the 64-bit key into an int by XOR of its two halves; key 0x1_00000002 gives 3.
            // Every nested layout below folds its key the same way.
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            v1_2 rowLocals = composer.l();
            t0.m_2 rowMaterialized = m2.f_2.E(composer, rowModifier);
            r1.e_2.b.getClass();
            r1.v_2 nodeFactory = r1.d_2.b;
            composer.d0();
            // When S is true a node is made from nodeFactory; otherwise n0 runs. Each nested
            // layout repeats this branch.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            r1.c_2 setPolicy = r1.d_2.e;
            h0.b_2.t(composer, setPolicy, rowPolicy);
            r1.c_2 setLocals = r1.d_2.d;
            h0.b_2.t(composer, setLocals, rowLocals);
            r1.c_2 setHash = r1.d_2.f;
            // setHash is applied only when S is true or P() differs from rowHash. An unchanged
            // hash skips the K call.
            if (composer.S || !Intrinsics.areEqual(composer.P(), rowHash)) {
                a0.f_2.K(rowHash, composer, rowHash, setHash);
            }
            r1.c_2 setModifier = r1.d_2.c;
            h0.b_2.t(composer, setModifier, rowMaterialized);

            // Left column: title and name
            t0.m_2 columnModifier = a0.f_2.R();
            // The left column reuses nodeFactory and the setPolicy, setLocals, setHash and
            // setModifier values taken for the outer row.
            s.p_2 columnPolicy = s.n_2.a(t0.b_2.p, composer, 0);
            long columnKey = composer.T;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            v1_2 columnLocals = composer.l();
            t0.m_2 columnMaterialized = m2.f_2.E(composer, columnModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            h0.b_2.t(composer, setPolicy, columnPolicy);
            h0.b_2.t(composer, setLocals, columnLocals);
            if (composer.S || !Intrinsics.areEqual(composer.P(), columnHash)) {
                a0.f_2.K(columnHash, composer, columnHash, setHash);
            }
            h0.b_2.t(composer, setModifier, columnMaterialized);
            c3_2 typographyLocal = e0.n0_2.a;
            b2.i0_2 titleStyle = ((e0.m0_2) composer.j(typographyLocal)).f;
            AppColors palette = info;
            e0.h0_2.b("\u8bbe\u7f6e", null, palette.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
            t0.j_2 emptyModifier = t0.j_2.a;
            m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, 4));
            String displayName = this.name;
            // The name falls back to the dash literal whenever isBlank holds for it.
            e0.h0_2.b(StringsKt.isBlank(displayName) ? "\u2014" : displayName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ChannelScreen.createTextStyle(12, e2.k_2.f, palette.textSecondary, composer), composer, 0, 0, 131070);
            // Closes the left column before the right column is opened, so the two columns sit
            // side by side in the row.
            composer.p(true);

            // Right column: version and status line
            s.p_2 endColumnPolicy = s.n_2.a(t0.b_2.r, composer, 48);
            long endColumnKey = composer.T;
            int endColumnHash = (int) (endColumnKey ^ endColumnKey >>> 32);
            v1_2 endColumnLocals = composer.l();
            // The right column and its status row use emptyModifier, not the outer row's padded
            // modifier.
            t0.m_2 endColumnMaterialized = m2.f_2.E(composer, emptyModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            h0.b_2.t(composer, setPolicy, endColumnPolicy);
            h0.b_2.t(composer, setLocals, endColumnLocals);
            if (composer.S || !Intrinsics.areEqual(composer.P(), endColumnHash)) {
                a0.f_2.K(endColumnHash, composer, endColumnHash, setHash);
            }
            h0.b_2.t(composer, setModifier, endColumnMaterialized);
            e0.h0_2.b("v2.2.2", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ChannelScreen.createTextStyle(15, e2.k_2.g, palette.textPrimary, composer),
                    composer, 0, 0, 131070);
            m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, 3));
            s.b0_2 statusRowPolicy = s.a0_2.a(t0.b_2.n, composer, 48);
            long statusRowKey = composer.T;
            int statusRowHash = (int) (statusRowKey ^ statusRowKey >>> 32);
            v1_2 statusRowLocals = composer.l();
            t0.m_2 statusRowMaterialized = m2.f_2.E(composer, emptyModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            h0.b_2.t(composer, setPolicy, statusRowPolicy);
            h0.b_2.t(composer, setLocals, statusRowLocals);
            if (composer.S || !Intrinsics.areEqual(composer.P(), statusRowHash)) {
                a0.f_2.K(statusRowHash, composer, statusRowHash, setHash);
            }
            h0.b_2.t(composer, setModifier, statusRowMaterialized);
            // Priority: checking beats an error, and an error beats any version result. While
            // checking is true, errorMessage and latestVersion are not shown.
            if (this.checking) {
                // Each status branch opens its own keyed group with a0 and closes it with
                // p(false). Every branch has to keep that pairing.
                composer.a0(-1668601201);
                long accentColor = palette.accent;
                float dotSize = 6;
                AgreementScreen.PulseDot(accentColor, true, dotSize, composer, 432, 0);
                // The gap after the dot reuses dotSize, so both are 6.
                m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.g(dotSize));
                b2.i0_2 statusStyle = ((e0.m0_2) composer.j(typographyLocal)).o;
                e0.h0_2.b("\u6b63\u5728\u67e5\u8be2\u2026", null, palette.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        statusStyle, composer, 6, 0, 131066);
                composer.p(false);
            } else if (!StringsKt.isBlank(errorMessage)) {
                composer.a0(-1668267951);
                long errorColor = palette.error;
                float dotSize = 6;
                AgreementScreen.PulseDot(errorColor, false, dotSize, composer, 432, 0);
                m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.g(dotSize));
                b2.i0_2 statusStyle = ((e0.m0_2) composer.j(typographyLocal)).o;
                e0.h0_2.b("\u672a\u8fde\u4e0a\u670d\u52a1\u7aef", null, palette.error, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, statusStyle, composer, 6, 0, 131066);
                composer.p(false);
            } else {
                String latest = this.latestVersion;
                // With no error, a blank latestVersion shows the dash in textMuted whatever
                // hasNewVersion says.
                if (StringsKt.isBlank(latest)) {
                    composer.a0(-1667911327);
                    b2.i0_2 statusStyle = ((e0.m0_2) composer.j(typographyLocal)).o;
                    e0.h0_2.b("\u2014", null, palette.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 6, 0, 131066);
                    composer.p(false);
                } else if (this.hasNewVersion) {
                    composer.a0(-1667738347);
                    // latest is appended after the literal prefix, shown in the success colour.
                    String latestText = "\u6700\u65b0 ".concat(latest);
                    b2.i0_2 statusStyle = ((e0.m0_2) composer.j(typographyLocal)).o;
                    e0.h0_2.b(latestText, null, palette.success, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 131066);
                    composer.p(false);
                } else {
                    composer.a0(-1667556098);
                    b2.i0_2 statusStyle = ((e0.m0_2) composer.j(typographyLocal)).o;
                    e0.h0_2.b("\u5df2\u662f\u6700\u65b0", null, palette.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle,
                            composer, 6, 0, 131066);
                    composer.p(false);
                }
            }
            // These three p(true) calls close the status row, the right column and the outer row,
            // in that order. Dropping one leaves a layout open.
            composer.p(true);
            composer.p(true);
            composer.p(true);
            // The divider comes after the outer row is closed, so it sits below the row rather
            // than inside it.
            AgreementScreen.showDivider(0.0F, composer, 0, 1);
        } else {
            // When the body is skipped, V() runs and nothing is drawn.
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
