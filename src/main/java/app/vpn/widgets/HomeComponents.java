/*
 * Draws the home screen's widgets with Jetpack Compose by emitting layout nodes directly. Each
 * public composable is bracketed by b0 with its own integer at the start and t() at the end, and
 * builds its content from the private column, row and box helpers, each matched by a later
 * p(true). The dialogs pass their content as a Card holding an Object array; Card.e picks the
 * announcement layout when the array has two values and the blocking layout otherwise.
 * BlockingDialog first replaces defaulted arguments according to the $default bits, then packs all
 * fifteen values. Tab cells get a Select each, which passes the cell's index to the caller's
 * onSelect.
 */
package app.vpn.widgets;

import app.net.tunnel.v1_2;
import app.tunnel.UpdateInstaller;
import app.tunnel.UpdateState;
import app.update.ui.AppColors;
import app.update.ui.ChannelScreen;
import app.update.ui.MessageDialogContent;

import androidx.compose.ui.window.AndroidDialog_androidKt;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The home screen's own widgets: the terms gate and page, the status header, the tab bar, the
 * notice card and the dialogs drawn over the home screen. Every composable takes the composer and
 * its $changed (and $default) ints, as the callers pass them.
 */
public final class HomeComponents {
    private HomeComponents() {
    }

    /** Terms text shared by the gate and the detail page. */
    private static String termsBody(String network) {
        // The network name is spliced in twice, so the gate and the detail page always show the
        // same wording for a given name.
        return "\u6b22\u8fce\u4f7f\u7528" + network + "\u3002\u4f7f\u7528\u524d\u8bf7\u9605\u8bfb\u4ee5\u4e0b\u6761\u6b3e\uff1a\n\n"
                + "1. \u672c\u5e94\u7528\u4ec5\u7528\u4e8e\u63a5\u5165" + network + "\uff0c\u8bf7\u52ff\u7528\u4e8e\u4efb\u4f55\u8fdd\u53cd\u6cd5\u5f8b\u6cd5\u89c4\u7684\u7528\u9014\u3002\n"
                + "2. \u4e3a\u5206\u914d\u901a\u9053\u548c\u7edf\u8ba1\u8fde\u63a5\uff0c\u672c\u5e94\u7528\u4f1a\u4e0a\u62a5\u672c\u673a\u6807\u8bc6\u3001\u8bbe\u5907\u578b\u53f7\u3001\u7cfb\u7edf\u7248\u672c\u548c\u8fde\u63a5\u4e8b\u4ef6\u3002\n"
                + "3. \u901a\u9053\u51ed\u636e\u4ec5\u7528\u4e8e\u5efa\u7acb\u96a7\u9053\u8fde\u63a5\u3002\n"
                + "4. \u6bcf\u6b21\u8fde\u63a5\u6709\u65f6\u957f\u9650\u5236\uff0c\u5230\u65f6\u4f1a\u81ea\u52a8\u65ad\u5f00\u3002\n"
                + "5. \u7ba1\u7406\u5458\u53ef\u968f\u65f6\u8c03\u6574\u6216\u6682\u505c\u670d\u52a1\u3002";
    }

    /** The terms gate: nothing else is shown until the terms are agreed to. */
    public static void TermsScreen(String network, i4.a_2 onAgree, i4.a_2 onDecline, h0.u_2 composer, int changed) {
        // The b0 call with this composable's own integer is matched by the t() call at the end, as
        // in every public composable in this class.
        composer.b0(-1101862212);
        AppColors colors = ChannelScreen.colors(composer);
        // The modifier chain nests one call inside another, so the innermost call applies first.
        // TermsDetailScreen builds the same root chain.
        t0.m_2 root = androidx.compose.foundation.layout.b_2.b(
                androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a(t0.j_2.a), colors.background, a1.v_2.a), 24);
        // Everything up to the p(true) below is a child of this column, so the order of the text,
        // spacer and button calls is their top-to-bottom order on screen.
        column(composer, root);
        text(composer, network, 22, colors.accent);
        text(composer, "\u670d\u52a1\u6761\u6b3e\u4e0e\u9690\u79c1\u8bf4\u660e", 15, colors.muted);
        spacer(composer, 16);
        text(composer, termsBody(network), 14, colors.text);
        spacer(composer, 24);
        // Agree gets the filled button and decline the plain one. Both callbacks are passed
        // straight through, so the caller decides what agreeing or declining does.
        button(composer, "\u540c\u610f\u5e76\u7ee7\u7eed", true, onAgree, colors);
        spacer(composer, 10);
        button(composer, "\u4e0d\u540c\u610f", false, onDecline, colors);
        composer.p(true);
        composer.t();
    }

    /** The terms page opened from the settings, with the time they were agreed to. */
    public static void TermsDetailScreen(String network, String agreedAt, i4.a_2 onBack, h0.u_2 composer, int changed) {
        composer.b0(-1540224530);
        AppColors colors = ChannelScreen.colors(composer);
        t0.m_2 root = androidx.compose.foundation.layout.b_2.b(
                androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a(t0.j_2.a), colors.background, a1.v_2.a), 24);
        column(composer, root);
        // The back link is a clickable box holding one text. The p(true) after that text closes
        // the box, not the root column.
        box(composer, androidx.compose.foundation.ClickableKt.clickable(t0.j_2.a, true, onBack), t0.b_2.d);
        text(composer, "\u2039 \u8fd4\u56de", 15, colors.accent);
        composer.p(true);
        spacer(composer, 12);
        text(composer, network + " \u670d\u52a1\u6761\u6b3e", 20, colors.fg);
        spacer(composer, 16);
        text(composer, termsBody(network), 14, colors.text);
        // The agreed-at line is skipped for a null, empty or whitespace-only value, so a caller
        // with no recorded time may pass either null or an empty string.
        if (agreedAt != null && !agreedAt.trim().isEmpty()) {
            spacer(composer, 16);
            text(composer, "\u60a8\u5df2\u4e8e " + agreedAt + " \u540c\u610f\u672c\u6761\u6b3e", 13, colors.muted);
        }
        composer.p(true);
        composer.t();
    }

    /** The header: network name, subtitle and the coloured connection status. */
    public static void StatusHeader(String title, String subtitle, String status, long statusColor, boolean connecting,
            int value, boolean loading, h0.u_2 composer, int changed) {
        composer.b0(1875102334);
        AppColors colors = ChannelScreen.colors(composer);
        // This is a full-width row. A nested column on the left holds the title and subtitle, and
        // the first p(true) closes that column, so the status text becomes the row's second child.
        row(composer, androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b(1.0f), 16, 12));
        column(composer, a0.f_2.R());
        text(composer, title, 18, colors.fg);
        // While loading, a fixed suffix is appended to the subtitle rather than replacing it.
        text(composer, loading ? subtitle + " \u00b7 \u6b63\u5728\u52a0\u8f7d\u901a\u9053\u2026" : subtitle, 13, colors.muted);
        composer.p(true);
        // The status text starts with a bullet character. While connecting it also ends with an
        // ellipsis.
        text(composer, "\u25cf " + status + (connecting ? "\u2026" : ""), 14, statusColor);
        composer.p(true);
        composer.t();
    }

    /** The tab bar: one cell per (icon, label) pair; the selected one is drawn in the accent colour. */
    public static void BottomNavBar(List items, int selected, kotlin.jvm.functions.Function1 onSelect, h0.u_2 composer, int changed) {
        composer.b0(-210419950);
        AppColors colors = ChannelScreen.colors(composer);
        row(composer, androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b(1.0f), colors.panel, a1.v_2.a));
        // The label is the Pair's second element passed through String.valueOf, so a null label
        // shows as the text null. If selected is outside 0..size-1, every cell is drawn in the
        // muted colour.
        for (int i = 0; i < items.size(); i++) {
            Pair item = (Pair) items.get(i);
            long tint = i == selected ? colors.accent : colors.muted;
            // Each cell's group number is offset by its index: cell 0 uses -1322187000 and cell 2
            // uses -1322186998. This group is closed by the p(false) at the end of the loop body.
            composer.a0(-1322187000 + i);
            t0.m_2 cell = androidx.compose.foundation.layout.b_2.b(
                    androidx.compose.foundation.ClickableKt.clickable(a0.f_2.R(), true, new Select(onSelect, i)), 8);
            box(composer, cell, t0.b_2.h);
            column(composer, t0.j_2.a);
            // The icon is drawn as a plain shape in its tint.
            box(composer, androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.g(20), 20), tint, y.e_2.a(6)), t0.b_2.d);
            // The three p(true) calls close the icon box, the column and the cell box, in the
            // reverse of the order they were opened.
            composer.p(true);
            text(composer, String.valueOf(item.getSecond()), 12, tint);
            composer.p(true);
            composer.p(true);
            composer.p(false);
        }
        composer.p(true);
        composer.t();
    }

    /** The notice card on the connect page; the level ("info", "warn", "error") picks its colour. */
    public static void SectionCard(String text, String level, h0.u_2 composer, int changed) {
        composer.b0(-1937470322);
        AppColors colors = ChannelScreen.colors(composer);
        // Both warn and warning give the warning colour, and both error and danger give the danger
        // colour. Any other level, null included, falls back to the accent. The equals calls are
        // made on the literals, so a null level does not throw.
        long tint = "warn".equals(level) || "warning".equals(level) ? colors.warning
                : "error".equals(level) || "danger".equals(level) ? colors.danger : colors.accent;
        t0.m_2 card = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.b(1.0f), 14, 8, 0),
                colors.panel, y.e_2.a(14)), 14);
        column(composer, card);
        text(composer, text, 14, tint);
        composer.p(true);
        composer.t();
    }

    /** The cloud popup, shown once per popup id. */
    public static void NoticeDialog(String title, String message, String buttonLabel, i4.a_2 onConfirm, h0.u_2 composer,
            int changed) {
        composer.b0(1401554210);
        AppColors colors = ChannelScreen.colors(composer);
        // onConfirm is passed twice, once as the Dialog's first argument and once to the content's
        // button, so both paths run the same callback.
        AndroidDialog_androidKt.Dialog(onConfirm, new MessageDialogContent(colors, title, message, buttonLabel, onConfirm), composer, 0);
        composer.t();
    }

    /** A server announcement for this device; connecting waits while it is shown. */
    public static void AnnouncementDialog(String message, i4.a_2 onRetry, h0.u_2 composer, int changed) {
        composer.b0(-620263206);
        // Unlike NoticeDialog, the first Dialog argument is null here. The message and retry
        // action travel in a two-element array, and that length is how Card.e chooses the
        // announcement layout.
        AndroidDialog_androidKt.Dialog(null, new Card(new Object[]{message, onRetry}), composer, 0);
        composer.t();
    }

    private static void announcementCard(h0.u_2 composer, String message, i4.a_2 onRetry) {
        AppColors colors = ChannelScreen.colors(composer);
        card(composer, colors);
        text(composer, "\u516c\u544a", 18, colors.fg);
        spacer(composer, 12);
        text(composer, message, 14, colors.text);
        spacer(composer, 20);
        // The retry callback is the only button on this card.
        button(composer, "\u91cd\u65b0\u68c0\u67e5", true, onRetry, colors);
        composer.p(true);
    }

    /**
     * A dialog that cannot be dismissed. Bits of $default (by parameter index: notes 3, url 4,
     * size 5, secondary 7, tertiary 8, status 9, percent 10, progress 11 … log 14) mark arguments
     * left at their defaults. A null action shows no button.
     */
    public static void BlockingDialog(DialogKind kind, String title, String message, String notes, String url, long size,
            i4.a_2 primary, i4.a_2 secondary, i4.a_2 tertiary, UpdateState status, int percent, String progress,
            String speed, String eta, String log, h0.u_2 composer, int changed, int defaults) {
        composer.b0(-1650742118);
        // Each bit matches a parameter's position: notes is index 3 and so bit 8, url is bit 16,
        // and log at index 14 is bit 16384. A set bit overwrites whatever the caller passed. kind,
        // title, message and primary have no default and are never replaced.
        if ((defaults & 8) != 0) notes = "";
        if ((defaults & 16) != 0) url = "";
        if ((defaults & 32) != 0) size = 0L;
        if ((defaults & 128) != 0) secondary = null;
        if ((defaults & 256) != 0) tertiary = null;
        if ((defaults & 512) != 0) status = UpdateState.Idle;
        if ((defaults & 1024) != 0) percent = 0;
        if ((defaults & 2048) != 0) progress = "";
        if ((defaults & 4096) != 0) speed = "";
        if ((defaults & 8192) != 0) eta = "";
        if ((defaults & 16384) != 0) log = "";
        // All fifteen values, including the boxed size and percent, go into one array in a fixed
        // order. Card.e reads them back by the same indices, so this order and the casts there
        // must change together.
        AndroidDialog_androidKt.Dialog(null, new Card(new Object[]{kind, title, message, notes, url, size, primary, secondary,
                tertiary, status, percent, progress, speed, eta, log}), composer, 0);
        composer.t();
    }

    private static void blockingCard(h0.u_2 composer, DialogKind kind, String title, String message, String notes, String url,
            long size, i4.a_2 primary, i4.a_2 secondary, i4.a_2 tertiary, UpdateState status, int percent, String progress,
            String speed, String eta, String log) {
        AppColors colors = ChannelScreen.colors(composer);
        card(composer, colors);
        // An Update dialog shows its title in the accent colour; any other kind uses the danger
        // colour.
        text(composer, title, 18, kind == DialogKind.Update ? colors.accent : colors.danger);
        spacer(composer, 12);
        text(composer, message, 14, colors.text);
        if (kind == DialogKind.Update) {
            // Each branch opens its own group with a distinct integer and closes it with p(false),
            // so the update-only rows stay grouped apart from the empty branch.
            composer.a0(1066436901);
            if (notes != null && !notes.trim().isEmpty()) {
                spacer(composer, 12);
                text(composer, "\u66f4\u65b0\u5185\u5bb9", 13, colors.muted);
                text(composer, notes, 13, colors.text);
            }
            // The size line appears only for a positive size. When url is not blank, it is
            // appended to the same line after a separator.
            if (size > 0L) {
                spacer(composer, 8);
                text(composer, "\u5b89\u88c5\u5305 " + UpdateInstaller.formatSize(size)
                        + (url != null && !url.trim().isEmpty() ? " \u00b7 \u53d1\u5e03\u4e8e " + url : ""), 12, colors.muted);
            }
            // Progress shows only while downloading. The log shows only after a failure, and only
            // if it is not blank. eta is left out when null or empty, but percent, progress and
            // speed are always concatenated, so a null progress prints as null.
            if (status == UpdateState.Downloading) {
                spacer(composer, 8);
                text(composer, "\u4e0b\u8f7d\u4e2d " + percent + "%  " + progress + "  " + speed
                        + (eta != null && !eta.isEmpty() ? "  " + eta : ""), 13, colors.accent);
            } else if (status == UpdateState.Failed && log != null && !log.trim().isEmpty()) {
                spacer(composer, 8);
                text(composer, log, 13, colors.danger);
            }
            composer.p(false);
        } else {
            composer.a0(1066436902);
            composer.p(false);
        }
        spacer(composer, 20);
        // The primary button is filled only when there is no secondary action. When both are
        // present, the secondary button is the filled one.
        if (primary != null) {
            button(composer, kind == DialogKind.Update ? "\u91cd\u65b0\u68c0\u67e5" : "\u91cd\u8bd5", secondary == null, primary, colors);
            spacer(composer, 10);
        }
        if (secondary != null) {
            // The label follows the download state. While Downloading, the button gets a null
            // action, so taps do nothing until the state changes.
            String label = status == UpdateState.ReadyToInstall ? "\u7acb\u5373\u5b89\u88c5"
                    : status == UpdateState.Downloading ? "\u6b63\u5728\u4e0b\u8f7d\u2026"
                    : status == UpdateState.Failed ? "\u91cd\u65b0\u4e0b\u8f7d" : "\u7acb\u5373\u66f4\u65b0";
            button(composer, label, true, status == UpdateState.Downloading ? null : secondary, colors);
            spacer(composer, 10);
        }
        if (tertiary != null) {
            // The tertiary button is always drawn unfilled.
            button(composer, "\u8fde\u63a5\u81ea\u68c0", false, tertiary, colors);
        }
        composer.p(true);
    }

    // ---- layout helpers: the node emission the other composables inline ----

    private static void node(h0.u_2 composer, t0.m_2 modifier, Object policy) {
        // The 64-bit value read from T is folded to 32 bits by XOR-ing its two halves. For
        // example, 0x0000000100000002 gives 1 ^ 2 = 3.
        long keyHash = composer.T;
        int hash = (int) (keyHash ^ keyHash >>> 32);
        v1_2 locals = composer.l();
        t0.m_2 materialized = m2.f_2.E(composer, modifier);
        r1.v_2 factory = r1.d_2.b;
        // When S is set, a node is created from factory; otherwise n0 is called. Both paths then
        // store the same values through h0.b_2.t, each keyed by an r1.d_2 field.
        composer.d0();
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.n0();
        }
        h0.b_2.t(composer, r1.d_2.e, policy);
        h0.b_2.t(composer, r1.d_2.d, locals);
        // The hash is written only when S is set or when P() returns a different value, so an
        // unchanged hash skips this step.
        if (composer.S || !Intrinsics.areEqual(composer.P(), hash)) {
            a0.f_2.K(hash, composer, hash, r1.d_2.f);
        }
        h0.b_2.t(composer, r1.d_2.c, materialized);
    }

    /** Opens a Column node; close it with composer.p(true). */
    private static void column(h0.u_2 composer, t0.m_2 modifier) {
        node(composer, modifier, s.n_2.a(t0.b_2.p, composer, 0));
    }

    /** Opens a Row node (children centred vertically); close it with composer.p(true). */
    private static void row(h0.u_2 composer, t0.m_2 modifier) {
        node(composer, modifier, s.a0_2.a(t0.b_2.n, composer, 0));
    }

    /** Opens a Box node; close it with composer.p(true). */
    private static void box(h0.u_2 composer, t0.m_2 modifier, t0.e_2 alignment) {
        node(composer, modifier, s.j_2.d(alignment));
    }

    private static void spacer(h0.u_2 composer, float height) {
        m2.f_2.e(composer, androidx.compose.foundation.layout.c_2.c(t0.j_2.a, height));
    }

    private static void text(h0.u_2 composer, String value, int size, long color) {
        b2.i0_2 style = ChannelScreen.createTextStyle(size, null, color, composer);
        // A null value is drawn as an empty string, so callers may pass server text unchecked. The
        // colour goes both to this call and into the style built just above.
        app.animation.h0_2.b(value == null ? "" : value, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                composer, 0, 0, 131066);
    }

    /** A full-width button: filled in the accent colour, or outlined-looking on the panel colour. A null action is disabled. */
    private static void button(h0.u_2 composer, String label, boolean filled, i4.a_2 onClick, AppColors colors) {
        t0.m_2 modifier = androidx.compose.foundation.layout.c_2.b(1.0f);
        // clickable wraps the base modifier before the background and the inner spacing are added,
        // so the whole rounded area, spacing included, takes the tap.
        if (onClick != null) {
            modifier = androidx.compose.foundation.ClickableKt.clickable(modifier, true, onClick);
        }
        modifier = androidx.compose.foundation.layout.b_2.c(
                androidx.compose.foundation.a_2.a(modifier, filled ? colors.accent : colors.panelAlt, y.e_2.a(12)), 16, 12);
        box(composer, modifier, t0.b_2.h);
        // Text on a filled button uses onAccent; text on a plain button uses the accent colour.
        text(composer, label, 15, filled ? colors.onAccent : colors.accent);
        composer.p(true);
    }

    /** Opens the dialog card (a Column); close with p(true). */
    private static void card(h0.u_2 composer, AppColors colors) {
        t0.m_2 modifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.b(1.0f), 28),
                colors.panel, y.e_2.a(18)), 22);
        column(composer, modifier);
    }

    /** A dialog's content, a (composer, changed) lambda: the announcement (2 values) or a blocking dialog (15). */
    private static final class Card implements i4.e_2 {
        /**
         * The array length is the only tag. Any length other than 2 is read as a blocking dialog,
         * which casts all fifteen slots.
         */
        private final Object[] v;

        Card(Object[] values) {
            this.v = values;
        }

        @Override
        public Object e(Object composer, Object changed) {
            h0.u_2 c = (h0.u_2) composer;
            if (v.length == 2) {
                announcementCard(c, (String) v[0], (i4.a_2) v[1]);
            } else {
                // size and percent come back as Long and Integer and unbox into blockingCard's
                // long and int. BlockingDialog boxes its primitive parameters, so those slots hold
                // non-null values.
                blockingCard(c, (DialogKind) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4], (Long) v[5],
                        (i4.a_2) v[6], (i4.a_2) v[7], (i4.a_2) v[8], (UpdateState) v[9], (Integer) v[10], (String) v[11],
                        (String) v[12], (String) v[13], (String) v[14]);
            }
            return Unit.INSTANCE;
        }
    }

    /** A tab cell's click: hands the tab index on. */
    private static final class Select implements i4.a_2 {
        private final kotlin.jvm.functions.Function1 onSelect;
        private final int index;

        Select(kotlin.jvm.functions.Function1 onSelect, int index) {
            this.onSelect = onSelect;
            this.index = index;
        }

        @Override
        public Object a() {
            // The index is boxed to an Integer, and whatever onSelect returns is passed back as
            // the click's result.
            return onSelect.invoke(index);
        }
    }
}
