/*
 * Renders the update card from values captured at construction. A panel holds a column with the
 * heading, a version row, a scrolling changelog box and a size and date row. Below these come
 * optional download progress, an optional error box and one bottom area, chosen in order from
 * downloading, readyToInstall, failed or the default. Nothing is mutated, and the four i4.a_2
 * callbacks are only wrapped for buttons. Every node follows the same open, set and close sequence
 * on the composer, and every optional section is bracketed by a0 and p(false), so the calls must
 * stay balanced on each branch.
 */
package app.update.ui;

import callbacks.ClickHandler;
import app.net.tunnel.v1_2;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Content of the update dialog: version info, changelog, download progress or error,
 * and the action buttons.
 */
public final class UpdateContent implements i4.e_2 {
    /**
     * From this set, fg, accent, muted, faint, text and busy colour the text; panel fills the
     * card, and panelAlt fills the chip, notes, error and busy boxes.
     */
    public final AppColors colors;
    public final boolean downloading;
    /**
     * It is passed through to drawDownloadProgress with no range check here.
     */
    public final int progress;
    public final String progressText;
    public final String detailText;
    public final String statusText;
    /**
     * Read twice: it gates the error box, and when neither downloading nor readyToInstall holds,
     * it swaps the update button for retry.
     */
    public final boolean failed;
    public final String errorMessage;
    /**
     * Consulted only when downloading is false, and then it outranks failed.
     */
    public final boolean readyToInstall;
    public final i4.a_2 onInstall;
    public final i4.a_2 onRetry;
    public final i4.a_2 onLater;
    public final i4.a_2 onUpdate;
    /**
     * Drawn as given beside the chip, in a style built with the accent colour.
     */
    public final String versionName;
    public final String changelog;
    /**
     * Only a value above 0 produces the size line; zero or a negative value hides it.
     */
    public final long sizeBytes;
    public final String publishDate;

    /**
     * No argument is checked or changed; each is stored as given and read only inside e.
     */
    public UpdateContent(AppColors colors, boolean downloading, int progress, String progressText, String detailText,
            String statusText, boolean failed, String errorMessage, boolean readyToInstall, i4.a_2 onInstall,
            i4.a_2 onRetry, i4.a_2 onLater, i4.a_2 onUpdate, String versionName, String changelog, long sizeBytes,
            String publishDate) {
        this.colors = colors;
        this.downloading = downloading;
        this.progress = progress;
        this.progressText = progressText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.failed = failed;
        this.errorMessage = errorMessage;
        this.readyToInstall = readyToInstall;
        this.onInstall = onInstall;
        this.onRetry = onRetry;
        this.onLater = onLater;
        this.onUpdate = onUpdate;
        this.versionName = versionName;
        this.changelog = changelog;
        this.sizeBytes = sizeBytes;
        this.publishDate = publishDate;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        h0.u_2 composer = (h0.u_2) obj;
        int flags = (Integer) obj2;
        // The second argument is false only when flags & 3 equals 2, e.g. 2 gives false while 0, 1
        // or 3 give true; when S returns false, the whole card is skipped and V runs.
        if (composer.S(flags & 1, (flags & 3) != 2)) {
            t0.m_2 clipped = m2.a_2.s(androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b(1.0F),
                    28, 0.0F, 2), y.e_2.a(18));
            AppColors colors = this.colors;
            long panel = colors.panel;
            long panelAlt = colors.panelAlt;
            a1.n0_2 rectangle = a1.v_2.a;
            t0.m_2 card = androidx.compose.foundation.a_2.a(clipped, panel, rectangle);
            t0.e_2 topStart = t0.b_2.d;
            p1.l0_2 cardPolicy = s.j_2.d(topStart);
            // T is folded to an int by xor-ing its upper 32 bits into the lower ones, e.g.
            // 0x1_00000002 gives 3. Every later node repeats this fold, then d0, the S choice
            // between k and n0, and the t and K writes, and each node is later closed by a
            // p(true).
            long cardKey = composer.T;
            int cardHash = (int) (cardKey ^ cardKey >>> 32);
            v1_2 cardLocals = composer.l();
            t0.m_2 cardModifier = m2.f_2.E(composer, card);
            r1.e_2.b.getClass();
            r1.v_2 nodeFactory = r1.d_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            // The four r1.d_2 setters and nodeFactory are fetched once here and reused for every
            // later node, including those inside conditional groups.
            r1.c_2 setPolicy = r1.d_2.e;
            h0.b_2.t(composer, setPolicy, cardPolicy);
            r1.c_2 setLocals = r1.d_2.d;
            h0.b_2.t(composer, setLocals, cardLocals);
            r1.c_2 setHash = r1.d_2.f;
            // K runs when S is true or when P's value differs from the folded hash; otherwise the
            // hash write is skipped.
            if (composer.S || !Intrinsics.areEqual(composer.P(), cardHash)) {
                a0.f_2.K(cardHash, composer, cardHash, setHash);
            }
            r1.c_2 setModifier = r1.d_2.c;
            h0.b_2.t(composer, setModifier, cardModifier);
            t0.j_2 modifier = t0.j_2.a;
            // modifier (t0.j_2.a) is the plain base on which the row, the info row, the chip, the
            // scrolling column and most spacers below are built.
            t0.m_2 padded = androidx.compose.foundation.layout.b_2.b(modifier, 22);
            s.b_2 arrangement = s.g_2.a;
            t0.c_2 start = t0.b_2.p;
            s.p_2 columnPolicy = s.n_2.a(start, composer, 0);
            long columnKey = composer.T;
            int columnHash = (int) (columnKey ^ columnKey >>> 32);
            v1_2 columnLocals = composer.l();
            t0.m_2 columnModifier = m2.f_2.E(composer, padded);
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
            h0.b_2.t(composer, setModifier, columnModifier);
            b2.i0_2 titleStyle = e0.w_2.a(composer).g;
            // The heading reads 发现新版本 (new version found), in colors.fg.
            e0.h0_2.b("发现新版本", null, colors.fg, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    0, 0, 131066);
            m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifier, 6));
            // Unlike the info row, this row passes 48 to s.a0_2.a. It holds the version name and
            // the chip and is closed by the second of the two p(true) after the chip text.
            s.b0_2 rowPolicy = s.a0_2.a(t0.b_2.n, composer, 48);
            long rowKey = composer.T;
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            v1_2 rowLocals = composer.l();
            t0.m_2 rowModifier = m2.f_2.E(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            h0.b_2.t(composer, setPolicy, rowPolicy);
            h0.b_2.t(composer, setLocals, rowLocals);
            if (composer.S || !Intrinsics.areEqual(composer.P(), rowHash)) {
                a0.f_2.K(rowHash, composer, rowHash, setHash);
            }
            h0.b_2.t(composer, setModifier, rowModifier);
            b2.i0_2 versionStyle = ChannelScreen.createTextStyle(17, e2.k_2.g, colors.accent, composer);
            e0.h0_2.b(versionName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, versionStyle, composer, 0, 0,
                    131070);
            // gap (10), small (7) and section (16) are each reused below for spacers and shape
            // sizes, so one edit changes several places.
            float gap = 10;
            m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.g(gap));
            t0.m_2 chipBackground = androidx.compose.foundation.a_2.a(m2.a_2.s(modifier, y.e_2.a(5)), panelAlt, rectangle);
            float small = 7;
            t0.m_2 chipPadded = androidx.compose.foundation.layout.b_2.c(chipBackground, small, 3);
            p1.l0_2 chipPolicy = s.j_2.d(topStart);
            long chipKey = composer.T;
            int chipHash = (int) (chipKey ^ chipKey >>> 32);
            v1_2 chipLocals = composer.l();
            t0.m_2 chipModifier = m2.f_2.E(composer, chipPadded);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            h0.b_2.t(composer, setPolicy, chipPolicy);
            h0.b_2.t(composer, setLocals, chipLocals);
            if (composer.S || !Intrinsics.areEqual(composer.P(), chipHash)) {
                a0.f_2.K(chipHash, composer, chipHash, setHash);
            }
            h0.b_2.t(composer, setModifier, chipModifier);
            b2.i0_2 chipStyle = e0.w_2.a(composer).o;
            // The chip's text is a fixed string, not built from versionName or any other field.
            e0.h0_2.b("当前 2.2.2", null, colors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, chipStyle, composer, 0, 0,
                    131066);
            // The first p(true) closes the chip box; the second closes the version row.
            composer.p(true);
            composer.p(true);
            float section = 16;
            m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifier, section));
            b2.i0_2 headerStyle = e0.w_2.a(composer).n;
            e0.h0_2.b("更新内容", null, colors.faint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 6, 0,
                    131066);
            m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifier, small));
            // The changelog box, built from 190, y.e_2.a(gap), panelAlt and 13, is opened here.
            // The scrolling column from m2.f_2.P is nested inside it, and both close through the
            // two p(true) after the notes text.
            t0.m_2 notesBox = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.a_2.a(m2.a_2.s(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(1.0F),
                    190), y.e_2.a(gap)), panelAlt, rectangle), 13);
            p1.l0_2 notesPolicy = s.j_2.d(topStart);
            long notesKey = composer.T;
            int notesHash = (int) (notesKey ^ notesKey >>> 32);
            v1_2 notesLocals = composer.l();
            t0.m_2 notesModifier = m2.f_2.E(composer, notesBox);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            h0.b_2.t(composer, setPolicy, notesPolicy);
            h0.b_2.t(composer, setLocals, notesLocals);
            if (composer.S || !Intrinsics.areEqual(composer.P(), notesHash)) {
                a0.f_2.K(notesHash, composer, notesHash, setHash);
            }
            h0.b_2.t(composer, setModifier, notesModifier);
            // Scrollable column holding the changelog text
            t0.m_2 scrollable = m2.f_2.P(modifier, m2.f_2.K(composer));
            s.p_2 scrollPolicy = s.n_2.a(start, composer, 0);
            long scrollKey = composer.T;
            int scrollHash = (int) (scrollKey ^ scrollKey >>> 32);
            v1_2 scrollLocals = composer.l();
            t0.m_2 scrollModifier = m2.f_2.E(composer, scrollable);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            h0.b_2.t(composer, setPolicy, scrollPolicy);
            h0.b_2.t(composer, setLocals, scrollLocals);
            if (composer.S || !Intrinsics.areEqual(composer.P(), scrollHash)) {
                a0.f_2.K(scrollHash, composer, scrollHash, setHash);
            }
            h0.b_2.t(composer, setModifier, scrollModifier);
            String changelog = this.changelog;
            // When isBlank holds for the changelog, a fixed default note is shown instead.
            String notes = StringsKt.isBlank(changelog)
                    ? "本次更新包含稳定性改进与问题修复。"
                    : changelog;
            b2.i0_2 notesStyle = e0.w_2.a(composer).l;
            e0.h0_2.b(notes, null, colors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, notesStyle, composer, 0, 0, 131066);
            composer.p(true);
            composer.p(true);
            m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifier, gap));
            // The info row holds the size first and then the date; either or both can be absent,
            // which can leave the row empty.
            s.b0_2 infoPolicy = s.a0_2.a(t0.b_2.m, composer, 0);
            long infoKey = composer.T;
            int infoHash = (int) (infoKey ^ infoKey >>> 32);
            v1_2 infoLocals = composer.l();
            t0.m_2 infoModifier = m2.f_2.E(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            h0.b_2.t(composer, setPolicy, infoPolicy);
            h0.b_2.t(composer, setLocals, infoLocals);
            if (composer.S || !Intrinsics.areEqual(composer.P(), infoHash)) {
                a0.f_2.K(infoHash, composer, infoHash, setHash);
            }
            h0.b_2.t(composer, setModifier, infoModifier);
            long sizeBytes = this.sizeBytes;
            if (sizeBytes > 0L) {
                // Each optional section opens a group with a0 in both branches, using a separate
                // key per branch, and one p(false) after the if closes it. A branch without its
                // own a0 would leave the calls unbalanced.
                composer.a0(-47441253);
                // Bytes are divided by 1,048,576 and printed with one decimal, e.g. 5,242,880
                // gives 安装包 5.0 MB and 1,500,000 gives 1.4.
                String sizeText = "安装包 "
                        + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(sizeBytes / 1.048576E06)}, 1))
                        + " MB";
                b2.i0_2 infoStyle = e0.w_2.a(composer).o;
                e0.h0_2.b(sizeText, null, colors.faint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, infoStyle, composer, 0, 0, 131066);
            } else {
                composer.a0(-55674853);
            }
            composer.p(false);
            String publishDate = this.publishDate;
            // The date appears unless isBlank holds for it. It is prefixed with the label, not
            // reformatted.
            if (!StringsKt.isBlank(publishDate)) {
                composer.a0(-47147466);
                // This spacer is drawn only together with the date, so when there is no size it
                // leads the row.
                m2.f_2.e(composer, a0.f_2.R());
                String dateText = "发布于 ".concat(publishDate);
                b2.i0_2 infoStyle = e0.w_2.a(composer).o;
                e0.h0_2.b(dateText, null, colors.faint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, infoStyle, composer, 0, 0, 131066);
            } else {
                composer.a0(-55674853);
            }
            composer.p(false);
            composer.p(true);
            boolean downloading = this.downloading;
            if (downloading) {
                composer.a0(1366912508);
                m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifier, section));
                long accent = colors.accent;
                // detailText here is the field. All four progress values and the accent colour go
                // to drawDownloadProgress unchecked, with null as the sixth argument.
                AgreementScreen.drawDownloadProgress(this.progress, this.progressText, detailText, this.statusText, accent, null, composer, 0);
            } else {
                composer.a0(1358016128);
            }
            composer.p(false);
            // This local is read again later, when choosing the buttons.
            boolean failed = this.failed;
            String errorMessage;
            // The error box needs both failed and a message for which isBlank is false. Failed with
            // such an empty message shows no box, but the retry buttons still appear.
            if (failed && !StringsKt.isBlank(errorMessage = this.errorMessage)) {
                // This check ignores downloading, so the error box and the progress block can both
                // show at once.
                composer.a0(1367346694);
                m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifier, 14));
                t0.m_2 errorBox = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.a_2.a(m2.a_2.s(androidx.compose.foundation.layout.c_2.b(1.0F),
                        y.e_2.a(9)), panelAlt, rectangle), 12);
                p1.l0_2 errorPolicy = s.j_2.d(topStart);
                long errorKey = composer.T;
                int errorHash = (int) (errorKey ^ errorKey >>> 32);
                v1_2 errorLocals = composer.l();
                t0.m_2 errorModifier = m2.f_2.E(composer, errorBox);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                h0.b_2.t(composer, setPolicy, errorPolicy);
                h0.b_2.t(composer, setLocals, errorLocals);
                if (composer.S || !Intrinsics.areEqual(composer.P(), errorHash)) {
                    a0.f_2.K(errorHash, composer, errorHash, setHash);
                }
                h0.b_2.t(composer, setModifier, errorModifier);
                b2.i0_2 errorStyle = e0.w_2.a(composer).l;
                e0.h0_2.b(errorMessage, null, colors.busy, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 131066);
                composer.p(true);
            } else {
                composer.a0(1358016128);
            }
            composer.p(false);
            // The bottom area is chosen in order: downloading, then readyToInstall, then failed,
            // else the default. For example, readyToInstall and failed both true show only the
            // install button.
            m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifier, 20));
            if (downloading) {
                composer.a0(1367947970);
                // While downloading, no button is built, so none of the four callbacks can be
                // reached; only the label 正在下载，请勿关闭 (downloading, do not close) is shown.
                t0.m_2 busyBox = androidx.compose.foundation.a_2.a(m2.a_2.s(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(1.0F),
                        48), y.e_2.a(gap)), panelAlt, rectangle);
                p1.l0_2 busyPolicy = s.j_2.d(t0.b_2.h);
                long busyKey = composer.T;
                int busyHash = (int) (busyKey ^ busyKey >>> 32);
                v1_2 busyLocals = composer.l();
                t0.m_2 busyModifier = m2.f_2.E(composer, busyBox);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                h0.b_2.t(composer, setPolicy, busyPolicy);
                h0.b_2.t(composer, setLocals, busyLocals);
                if (composer.S || !Intrinsics.areEqual(composer.P(), busyHash)) {
                    a0.f_2.K(busyHash, composer, busyHash, setHash);
                }
                h0.b_2.t(composer, setModifier, busyModifier);
                b2.i0_2 busyStyle = e0.w_2.a(composer).m;
                e0.h0_2.b("正在下载，请勿关闭", null, colors.muted, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, busyStyle, composer, 6, 0, 131066);
                composer.p(true);
                // p(true) closes the busy box, and p(false) closes the a0 group opened for this
                // branch.
                composer.p(false);
            } else {
                boolean readyToInstall = this.readyToInstall;
                // Each button below builds a new ClickHandler when f(callback) is true or when P
                // returns this value, and stores it with k0; otherwise it reuses the object P
                // returned.
                h0.b1_2 empty = h0.n_2.a;
                if (readyToInstall) {
                    composer.a0(1368531979);
                    i4.a_2 onInstall = this.onInstall;
                    boolean installChanged = composer.f(onInstall);
                    Object installClick = composer.P();
                    if (installChanged || installClick == empty) {
                        // ClickHandler gets the callback plus an int tag, and the tags differ per
                        // button: 10 install, 11 retry, 13 update, and 12 or 9 for the two later
                        // buttons.
                        installClick = new ClickHandler(onInstall, 10);
                        composer.k0(installClick);
                    }
                    AgreementScreen.drawPrimaryButton("立即安装", false, (i4.a_2) installClick, composer, 6, 6);
                    composer.p(false);
                } else {
                    // Read once here, it is wrapped by the later button in both the failed and the
                    // default branch.
                    i4.a_2 onLater = this.onLater;
                    if (failed) {
                        composer.a0(1368652755);
                        i4.a_2 onRetry = this.onRetry;
                        boolean retryChanged = composer.f(onRetry);
                        Object retryClick = composer.P();
                        if (retryChanged || retryClick == empty) {
                            retryClick = new ClickHandler(onRetry, 11);
                            composer.k0(retryClick);
                        }
                        AgreementScreen.drawPrimaryButton("重新下载", false, (i4.a_2) retryClick, composer, 6, 6);
                        // A nested a0 group wraps the spacer and the second button; the two
                        // p(false) at the end close it and then the outer group.
                        composer.a0(1368747212);
                        m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifier, gap));
                        boolean laterChanged = composer.f(onLater);
                        Object laterClick = composer.P();
                        if (laterChanged || laterClick == empty) {
                            laterClick = new ClickHandler(onLater, 12);
                            composer.k0(laterClick);
                        }
                        AgreementScreen.drawSecondaryButton("稍后再说", (i4.a_2) laterClick, composer, 6);
                        composer.p(false);
                        composer.p(false);
                    } else {
                        // The default state (not downloading, not ready, not failed) shows the
                        // update button plus the later button, with the same nested group layout
                        // as the failed branch.
                        composer.a0(1368960616);
                        i4.a_2 onUpdate = this.onUpdate;
                        boolean updateChanged = composer.f(onUpdate);
                        Object updateClick = composer.P();
                        if (updateChanged || updateClick == empty) {
                            updateClick = new ClickHandler(onUpdate, 13);
                            composer.k0(updateClick);
                        }
                        AgreementScreen.drawPrimaryButton("立即更新", false, (i4.a_2) updateClick, composer, 6, 6);
                        composer.a0(1369043820);
                        m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(modifier, gap));
                        boolean laterChanged = composer.f(onLater);
                        Object laterClick = composer.P();
                        if (laterChanged || laterClick == empty) {
                            laterClick = new ClickHandler(onLater, 9);
                            composer.k0(laterClick);
                        }
                        AgreementScreen.drawSecondaryButton("稍后再说", (i4.a_2) laterClick, composer, 6);
                        composer.p(false);
                        composer.p(false);
                    }
                }
            }
            // These close the column and then the card, matching the first two d0 calls.
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        // Unit is returned whether or not anything was drawn.
        return Unit.INSTANCE;
    }
}
