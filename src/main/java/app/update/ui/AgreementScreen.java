/*
 * Holds the app's Compose widgets and pages as static functions. Each reads the palette from
 * ChannelScreen.colors and builds its layout with the private modifier helpers (mod, fill, pad,
 * bg, pressable), which treat a null modifier as the empty one. The page functions work out
 * display state from the session, channel and status values. They hand that state to item classes
 * such as UpdateScreenContent and ConnectionListContent, which fill the lazy lists. Several
 * widgets end by passing their own arguments to restart, which stores them on the composer's
 * current scope. Callbacks arrive as Function0/Function1 and are adapted by fn0, fn1, alias0 and
 * alias1 before use.
 */
package app.update.ui;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import app.tunnel.UpdateState;
import app.vpn.Channel;
import app.vpn.ChannelStatus;
import app.vpn.ResultBase;
import app.vpn.TrafficStats;
import app.vpn.TunnelConnectingState;
import app.vpn.TunnelErrorState;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's shared widgets and screens (section titles, panels, rows, buttons, dots, dialogs, the
 * Connect / Channels / Settings pages) and the text formatters. Composables take the composer and
 * the $changed / $default ints; a set $default bit means the argument passed is a placeholder.
 */
public final class AgreementScreen {
    /** The item every lazy screen ends with: the copyright footer. */
    public static final p0.d_2 trailingItem = new p0.d_2(-1394838405, new app.vpn.ui.ContentLambda(1), false);

    /**
     * Every member is static, so the private constructor keeps the class from being instantiated.
     */
    private AgreementScreen() {
    }

    /* ---------------------------------------------------------------- pages */

    /** The splash shown while the app starts: its name and a loading line. */
    public static void SplashContent(int changed, h0.u_2 c) {
        AppColors colors = ChannelScreen.colors(c);
        String name = appName(c);
        ColumnKt.Column(pad(bg(androidx.compose.foundation.layout.c_2.a(t0.j_2.a), colors.background), 24, 96), t0.b_2.q, ui(() -> {
            text(c, name, colors.fg, 26, e2.k_2.g, null);
            gap(c, 10);
            text(c, "正在加载…", colors.muted, 13, null, null);
        }), c, 0);
    }

    /** The Settings tab: version, connection mode, channel allocation, behaviour, server, terms, device, footer. */
    public static void SplashContent(String deviceLine, String transport, Function1 onTransport, boolean autoConnect,
            Function1 onAutoConnect, boolean autoPick, Function1 onAutoPick, String deviceId, int connectProgress,
            String latestName, int latestCode, String link, String agreedAt, boolean checking, String error,
            boolean manualPick, int latencyMs, Function0 onRefetch, Function0 onResetIdentity, Function0 onOpenTerms,
            Function0 onManualPickOff, h0.u_2 c, int changed) {
        AppColors colors = ChannelScreen.colors(c);
        PackageInfo info = packageInfo(c);
        // When the package info can't be read, or its versionName is null, the shown version is
        // empty.
        String currentVersion = info == null || info.versionName == null ? "" : info.versionName;
        // A newer version needs latestCode to be strictly greater than the installed versionCode.
        // For example, installed 12 with latest 12 gives false, and so does missing package info.
        boolean hasNew = info != null && latestCode > info.versionCode;
        // Nullable strings go through nz, so the content class gets empty text instead of null;
        // callbacks are converted to the i4 alias types its rows take.
        UpdateScreenContent body = new UpdateScreenContent(colors, currentVersion, checking, nz(error), nz(latestName), hasNew,
                nz(deviceLine), nz(transport), alias1(onTransport), manualPick, alias0(onRefetch), alias0(onManualPickOff), autoConnect,
                connectProgress, alias1(onAutoConnect), nz(agreedAt), alias0(onOpenTerms), nz(deviceId), alias0(onResetIdentity));
        LazyDslKt.LazyColumn(fill(null), scope -> body.invoke(scope), c, 0);
    }

    /** The Connect tab: status header, connect button, traffic and time, server traffic, current channel, details. */
    public static void ChannelStatusPanel(ResultBase session, Channel channel, ChannelStatus status, long rxRate, long txRate,
            long uptime, String address, int latencyMs, String banner, Object traffic, boolean chart, boolean bar,
            Function0 onConnect, Function0 onSwitch, h0.u_2 c, int changed) {
        AppColors colors = ChannelScreen.colors(c);
        // In this code a TunnelErrorState session counts as connected and a TunnelConnectingState
        // as connecting, the same split RefCollector uses for its popup.
        boolean connected = session instanceof TunnelErrorState;
        boolean connecting = session instanceof TunnelConnectingState;
        int limit = channel != null ? channel.limitSeconds : 0;
        // A positive remainingSeconds from the server wins. Otherwise the time left is the channel
        // limit minus uptime, never below 0: a limit of 600 and uptime of 150 give 450, and a
        // limit of 0 gives 0.
        long remaining = status != null && status.remainingSeconds > 0 ? status.remainingSeconds : Math.max(0, limit - uptime);
        // Switching is offered only while idle, and only when the current channel's status reports
        // "busy".
        boolean switchable = !connected && !connecting && status != null && "busy".equals(status.state);
        String title = channel != null ? channel.label : "尚未选择通道";
        // The subtitle is picked in order: connected text, the connecting message, the
        // TunnelConnectedState message, and otherwise "未连接".
        String subtitle = connected ? "已连接" : connecting ? ((TunnelConnectingState) session).message
                : session instanceof app.vpn.TunnelConnectedState ? ((app.vpn.TunnelConnectedState) session).message : "未连接";
        // Any traffic value that isn't TrafficStats is replaced with an empty TrafficStats, so the
        // content class never gets null.
        TrafficStats stats = traffic instanceof TrafficStats ? (TrafficStats) traffic : new TrafficStats();
        ConnectionListContent body = new ConnectionListContent(nz(banner), chart, bar, connected, title, nz(subtitle), uptime,
                remaining, connecting, switchable, channel, colors, limit, fn0(onSwitch), fn0(onConnect), rxRate, txRate, uptime,
                stats, nz(address), session, latencyMs);
        LazyDslKt.LazyColumn(fill(null), body, c, 0);
    }

    /** The Channels tab's chip row: one chip per channel, a tap picks it. */
    public static void showChannelPicker(List channels, Map statuses, String selectedId, Function1 onSelect, h0.u_2 c, int changed) {
        AppColors colors = ChannelScreen.colors(c);
        ChannelItemContent chip = new ChannelItemContent(channels, statuses, selectedId, fn1(onSelect), colors);
        LazyDslKt.LazyRow(pad(fill(null), 8, 6), scope -> {
            ((u.g_2) scope).items(channels.size(), chip);
            return Unit.INSTANCE;
        }, c, 0);
    }

    /** The Channels tab's list: header, each channel with its state, last error, refresh. */
    public static void channelPanel(List channels, Map statuses, String selectedId, boolean loading, String lastError, int latencyMs,
            boolean showLatency, Function1 remainingSeconds, Function0 onRefresh, Function1 onPick, h0.u_2 c, int changed) {
        AppColors colors = ChannelScreen.colors(c);
        int free = 0;
        // Counts the channels not marked busy, and a channel with no status counts as free. For
        // example, statuses busy, warn and none give 2.
        for (Object o : channels) {
            ChannelStatus st = (ChannelStatus) statuses.get(((Channel) o).id);
            if (st == null || !"busy".equals(st.state)) free++;
        }
        // free changes inside the loop, so it is copied into an effectively final local that the
        // lambda below can capture.
        int available = free;
        LazyDslKt.LazyColumn(fill(null), scope -> {
            u.g_2 list = (u.g_2) scope;
            // The list order is header, optional error line, one row per channel, refresh button,
            // then the shared footer item.
            list.item(new ChannelInfoPanel(colors, loading, available, channels));
            // An error of only whitespace is not shown.
            if (lastError != null && !lastError.trim().isEmpty()) {
                list.item(item(() -> text(c, lastError, colors.danger, 13, null, pad(fill(null), 20, 6))));
            }
            list.items(channels.size(), (i4.g_2) (s, index, k, ch) -> {
                Channel channel = (Channel) channels.get((Integer) index);
                // A null selectedId matches no channel, so no row is marked as selected.
                channelRow(channel, (ChannelStatus) statuses.get(channel.id), channel.id.equals(selectedId),
                        showLatency ? latencyMs : 0, remainingSeconds, onPick, colors, c);
                return Unit.INSTANCE;
            });
            // The label changes while loading, but the secondary button stays enabled, so a
            // refresh can be requested again.
            list.item(item(() -> showSecondaryButton(loading ? "正在刷新…" : "刷新通道状态", fn0(onRefresh), c, 0)));
            list.item(trailingItem);
            return Unit.INSTANCE;
        }, c, 0);
    }

    private static void channelRow(Channel channel, ChannelStatus status, boolean selected, int latencyMs, Function1 remainingSeconds,
            Function1 onPick, AppColors colors, h0.u_2 c) {
        String state = status != null ? status.state : null;
        boolean busy = "busy".equals(state);
        // The badge is picked in order: busy, then warn, then selected, then available. A selected
        // channel that is busy still shows "占用中".
        String badge = busy ? "占用中" : "warn".equals(state) ? "注意" : selected ? "已选" : "可用";
        // The colour ignores selection: busy is danger, warn is warning, and everything else,
        // selected included, is success.
        long color = busy ? colors.danger : "warn".equals(state) ? colors.warning : colors.success;
        StringBuilder sub = new StringBuilder("单次 ").append(formatLimit(channel.limitSeconds));
        if (channel.isTest) sub.append(" · 测试通道");
        // The callback's result is used only when it is a positive Number. For example, 90 appends
        // " · 01:30 后释放", and null or 0 appends nothing.
        Object left = remainingSeconds == null ? null : remainingSeconds.invoke(channel.id);
        if (left instanceof Number && ((Number) left).longValue() > 0) {
            sub.append(" · ").append(formatDuration(((Number) left).longValue())).append(" 后释放");
        }
        // Latency is appended only on the selected row, and only when measured.
        if (selected && latencyMs > 0) sub.append(" · ").append(latencyMs).append(" ms");
        // Busy channels, or a missing onPick, leave pick null; ChannelPickerCard then adds no
        // click handler, so the row can't be tapped.
        Function0 pick = busy || onPick == null ? null : new InvokeWithArgument(onPick::invoke, channel);
        ChannelPickerCard(selected ? channel.label + " · 当前" : channel.label, sub.toString(), badge, new a1.z_2(color), false,
                null, null, false, pick, null, c, 0, 0);
        showDivider(16, c, 0, 0);
    }

    /* ---------------------------------------------------------------- sections and rows */

    /** A section title with an optional subtitle ($default bit 2: no subtitle). */
    public static void TitleWithSubtitle(String title, String subtitle, h0.u_2 c, int changed, int def) {
        // Bit 2 of $default drops the subtitle even when a value was passed.
        String sub = (def & 2) != 0 ? null : subtitle;
        AppColors colors = ChannelScreen.colors(c);
        ColumnKt.Column(pad(fill(null), 20, 8), null, ui(() -> {
            text(c, title, colors.muted, 13, e2.k_2.g, null);
            if (!blank(sub)) {
                gap(c, 2);
                text(c, sub, colors.faint, 12, null, null);
            }
        }), c, 0);
    }

    /** A panel (card): its content is a column; clickable when onClick is given ($default bits 1, 2). */
    public static void ClickableBlock(t0.m_2 modifier, Function0 onClick, Object content, h0.u_2 c, int changed, int def) {
        AppColors colors = ChannelScreen.colors(c);
        // With bit 1 set the passed modifier is ignored. The panel background goes on before the
        // click modifier, so the whole coloured area responds.
        t0.m_2 m = bg(fill((def & 1) != 0 ? null : modifier), colors.panel);
        // The panel is clickable only when bit 2 is clear and onClick is non-null.
        if ((def & 2) == 0 && onClick != null) m = pressable(m, onClick);
        ColumnKt.Column(pad(m, 0, 4), null, content, c, 0);
    }

    /**
     * A list row: title, subtitle, a value in its colour, an optional icon, a destructive title in
     * the danger colour, clickable when onClick is given, and a trailing slot (a switch …).
     */
    public static void ChannelPickerCard(String title, String subtitle, String value, a1.z_2 valueColor, boolean chevron,
            g1.e_2 icon, a1.z_2 iconTint, boolean destructive, Function0 onClick, Object trailing, h0.u_2 c, int changed, int def) {
        AppColors colors = ChannelScreen.colors(c);
        t0.m_2 m = fill(null);
        if (onClick != null) m = pressable(m, onClick);
        RowKt.Row(pad(m, 16, 12), t0.b_2.n, ui(() -> {
            if (icon != null) {
                // Without iconTint the icon is drawn in the accent colour.
                androidx.compose.material3.IconKt.Icon(icon, title, SizeKt.size(t0.j_2.a, 20),
                        iconTint != null ? iconTint.a : colors.accent, c, 0);
                m2.f_2.e(c, androidx.compose.foundation.layout.c_2.g(12));
            }
            ColumnKt.Column(a0.f_2.R(), null, ui(() -> {
                // A destructive row shows its title in the danger colour; otherwise the foreground
                // colour is used.
                text(c, title, destructive ? colors.danger : colors.fg, 15, e2.k_2.f, null);
                if (!blank(subtitle)) {
                    gap(c, 2);
                    text(c, subtitle, colors.muted, 12, null, null);
                }
            }), c, 0);
            if (!blank(value)) {
                m2.f_2.e(c, androidx.compose.foundation.layout.c_2.g(8));
                // Without valueColor the value is drawn in the muted colour.
                text(c, value, valueColor != null ? valueColor.a : colors.muted, 14, e2.k_2.f, null);
            }
            if (trailing != null) {
                m2.f_2.e(c, androidx.compose.foundation.layout.c_2.g(8));
                ((kotlin.jvm.functions.Function2) trailing).invoke(c, 0);
            }
        }), c, 0);
    }

    /** The channel card row (same as ChannelPickerCard). */
    public static void StatusCard(String title, String subtitle, String value, a1.z_2 valueColor, boolean chevron, g1.e_2 icon,
            a1.z_2 iconTint, boolean destructive, Function0 onClick, Object trailing, h0.u_2 c, int changed, int def) {
        ChannelPickerCard(title, subtitle, value, valueColor, chevron, icon, iconTint, destructive, onClick, trailing, c, changed, def);
    }

    /** A thin line, indented from the start ($default bit 1: no indent). */
    public static void showDivider(float inset, h0.u_2 c, int changed, int def) {
        c.b0(1562312705);
        // With bit 1 set the line starts at the edge, whatever inset was passed.
        float start = (def & 1) != 0 ? 0 : inset;
        long line = ChannelScreen.colors(c).track;
        RowKt.Row(fill(null), null, ui(() -> {
            m2.f_2.e(c, androidx.compose.foundation.layout.c_2.g(start));
            BoxKt.Box(bg(SizeKt.height(a0.f_2.R(), 1), line), null, null, c, 0);
        }), c, 0);
        // The restart content gets the original inset and flags, not the resolved start, so a
        // recomposition applies the same $default rule again.
        restart(c, new SpacerContent(inset, changed, def));
    }

    public static void Divider(float inset, h0.u_2 c, int changed, int def) {
        showDivider(inset, c, changed, def);
    }

    /** A coloured dot ($default bit 4: 8 dp); pulse has no animation here. */
    public static void StatusDot(long color, boolean pulse, float size, h0.u_2 c, int changed, int def) {
        // With bit 4 set the dot is always 8 dp, ignoring size.
        float dp = (def & 4) != 0 ? 8 : size;
        BoxKt.Box(bg(SizeKt.size(t0.j_2.a, dp), color), null, null, c, 0);
    }

    public static void PulseDot(long color, boolean pulse, float size, h0.u_2 c, int changed, int def) {
        StatusDot(color, pulse, size, c, changed, def);
    }

    /** A label over its value; valueColor null is the text colour. */
    public static void InfoRow(String label, String value, t0.m_2 modifier, a1.z_2 valueColor, Object style, h0.u_2 c, int changed, int def) {
        AppColors colors = ChannelScreen.colors(c);
        // Bit 4 drops the passed modifier, so the column gets null, which the Column call receives
        // unchanged.
        ColumnKt.Column((def & 4) != 0 ? null : modifier, null, ui(() -> {
            text(c, label, colors.muted, 12, null, null);
            gap(c, 4);
            // The value uses valueColor only when bit 8 is clear and a colour was given; otherwise
            // it uses the foreground colour.
            text(c, value, (def & 8) == 0 && valueColor != null ? valueColor.a : colors.fg, 16, e2.k_2.g, null);
        }), c, 0);
    }

    public static void LabeledValue(String label, String value, Object modifier, Object valueColor, Object style, h0.u_2 c, int changed, int def) {
        InfoRow(label, value, (t0.m_2) modifier, (a1.z_2) valueColor, style, c, changed, def);
    }

    /** A label and its value on one line. */
    public static void InfoRow(String label, String value, h0.u_2 c, int changed) {
        // This four-argument overload is the one-line form, drawn in the foreground colour; the
        // eight-argument InfoRow stacks label over value instead.
        ValueRow(ChannelScreen.colors(c).fg, label, value, c, changed);
    }

    /** A label and its value on one line, the value in the given colour. */
    public static void ValueRow(long color, String label, String value, h0.u_2 c, int changed) {
        AppColors colors = ChannelScreen.colors(c);
        RowKt.Row(pad(fill(null), 0, 4), t0.b_2.n, ui(() -> {
            text(c, label, colors.muted, 13, null, null);
            m2.f_2.e(c, a0.f_2.R());
            text(c, value, color, 13, e2.k_2.f, null);
        }), c, 0);
    }

    /** A title and its status text on one line. */
    public static void showStatusText(String title, String status, h0.u_2 c, int changed) {
        InfoRow(title, status, c, changed);
    }

    /** A title over its body text. */
    public static void drawTitleAndBody(String title, String body, h0.u_2 c, int changed) {
        AppColors colors = ChannelScreen.colors(c);
        ColumnKt.Column(pad(fill(null), 20, 8), null, ui(() -> {
            text(c, title, colors.fg, 15, e2.k_2.g, null);
            if (!blank(body)) {
                gap(c, 4);
                // The body line is left out when blank, so only the title is shown.
                text(c, body, colors.textSecondary, 13, null, null);
            }
        }), c, 0);
    }

    /** The Connect tab header: channel, state, time connected and time left. */
    public static void drawTitledDetail(String title, String subtitle, long uptime, String remainingText, String remainingLabel,
            boolean active, h0.u_2 c, int changed) {
        AppColors colors = ChannelScreen.colors(c);
        ColumnKt.Column(pad(fill(null), 20, 14), null, ui(() -> {
            text(c, title, colors.fg, 20, e2.k_2.g, null);
            if (!blank(subtitle)) {
                gap(c, 4);
                // While active the subtitle turns to the warning colour, so a connecting or
                // connected state stands out from idle.
                text(c, subtitle, active ? colors.warning : colors.muted, 13, null, null);
            }
            // The time row appears only when there is uptime or a remaining text. With uptime 0
            // and a null remainingText, the header is just the title and subtitle.
            if (uptime > 0 || remainingText != null) {
                gap(c, 6);
                RowKt.Row(fill(null), t0.b_2.n, ui(() -> {
                    // For example, an uptime of 3725 seconds shows "已连接 1:02:05".
                    if (uptime > 0) text(c, "已连接 " + formatDuration(uptime), colors.accent, 13, null, null);
                    m2.f_2.e(c, a0.f_2.R());
                    // A null remainingLabel becomes empty, which leaves a leading space, as in "
                    // 10:00".
                    if (remainingText != null) text(c, nz(remainingLabel) + " " + remainingText, colors.warning, 13, e2.k_2.f, null);
                }), c, 0);
            }
        }), c, 0);
    }

    /** The Connect tab's notice banner. */
    public static void showMarquee(String text, t0.m_2 modifier, h0.u_2 c, int changed) {
        c.b0(1562312706);
        AppColors colors = ChannelScreen.colors(c);
        RowKt.Row(pad(bg(fill(modifier), colors.panelAlt), 16, 8), t0.b_2.n, ui(() -> {
            text(c, "通知", colors.accent, 12, e2.k_2.g, null);
            m2.f_2.e(c, androidx.compose.foundation.layout.c_2.g(8));
            text(c, text, colors.textSecondary, 13, null, null);
        }), c, 0);
        // The TextRowContent takes 0 here and 1 in showNotice, so the one class restarts both the
        // banner and the notice line.
        restart(c, new TextRowContent(changed, 0, text));
    }

    /** A notice line. */
    public static void showNotice(String text, h0.u_2 c, int changed) {
        c.b0(1562312707);
        AppColors colors = ChannelScreen.colors(c);
        text(c, text, colors.textSecondary, 13, null, pad(bg(fill(null), colors.panelAlt), 16, 10));
        restart(c, new TextRowContent(changed, 1, text));
    }

    /** The copyright line under every screen. */
    public static void showCopyright(int changed, h0.u_2 c) {
        AppColors colors = ChannelScreen.colors(c);
        // The year comes from the device clock each time this runs.
        String line = "© " + Calendar.getInstance().get(Calendar.YEAR) + " " + appName(c);
        ColumnKt.Column(pad(fill(null), 20, 16), t0.b_2.q, ui(() -> text(c, line, colors.faint, 11, null, null)), c, 0);
    }

    /** The "new version" banner on the Connect tab; a tap opens the update dialog. */
    public static void showNewVersionBanner(String versionName, Function0 onClick, h0.u_2 c, int changed) {
        AppColors colors = ChannelScreen.colors(c);
        // The click modifier wraps the background, so the whole banner row responds to a tap.
        RowKt.Row(pad(pressable(bg(fill(null), colors.panelAlt), onClick), 16, 10), t0.b_2.n, ui(() -> {
            text(c, "发现新版本 " + versionName, colors.accent, 14, e2.k_2.g, null);
            m2.f_2.e(c, a0.f_2.R());
            text(c, "查看 ›", colors.accent, 13, null, null);
        }), c, 0);
    }

    /** A clickable text line. */
    public static void ClickableTextRow(String label, Function0 onClick, h0.u_2 c, int changed) {
        text(c, label, ChannelScreen.colors(c).accent, 14, e2.k_2.f, pad(pressable(fill(null), onClick), 20, 10));
    }

    /* ---------------------------------------------------------------- buttons, switch, progress */

    /** The big connect button, with the session's progress under it while connected. */
    public static void showConnectButton(String label, String subtitle, boolean emphasized, long color, float progress,
            Function0 onClick, h0.u_2 c, int changed) {
        AppColors colors = ChannelScreen.colors(c);
        ColumnKt.Column(pad(fill(null), 24, 12), null, ui(() -> {
            // Emphasized buttons are filled with color and use onAccent text; otherwise the fill
            // is panelAlt and the text uses color.
            long fg = emphasized ? colors.onAccent : color;
            ButtonKt.Button(fn0(onClick), fill(null), true, emphasized ? color : colors.panelAlt, fg, ui(() ->
                    ColumnKt.Column(pad(t0.j_2.a, 0, 8), t0.b_2.q, ui(() -> {
                        text(c, label, fg, 18, e2.k_2.g, null);
                        if (!blank(subtitle)) text(c, subtitle, fg, 12, null, null);
                    }), c, 0)), c, 0);
            // The bar appears only for a positive progress, so an idle session shows the button
            // alone.
            if (progress > 0) {
                gap(c, 8);
                ProgressBar(progress, color, colors.track, 0, c, 0, 8);
            }
        }), c, 0);
    }

    /** The filled button ($default bit 2: enabled). */
    public static void showPrimaryButton(String label, boolean enabled, Function0 onClick, h0.u_2 c, int changed, int def) {
        // Bit 2 of $default means enabled, whatever value was passed.
        button(c, label, (def & 2) != 0 || enabled, onClick, true);
    }

    public static void drawPrimaryButton(String label, boolean enabled, Function0 onClick, h0.u_2 c, int changed, int def) {
        showPrimaryButton(label, enabled, onClick, c, changed, def);
    }

    public static void TextActionButton(String label, boolean enabled, Function0 onClick, h0.u_2 c, int changed, int def) {
        showPrimaryButton(label, enabled, onClick, c, changed, def);
    }

    /** The outlined (secondary) button. */
    public static void showSecondaryButton(String label, Function0 onClick, h0.u_2 c, int changed) {
        button(c, label, true, onClick, false);
    }

    public static void drawSecondaryButton(String label, Function0 onClick, h0.u_2 c, int changed) {
        showSecondaryButton(label, onClick, c, changed);
    }

    /** A switch row trailing slot: a tap runs onToggle. */
    static void toggle(boolean checked, i4.a_2 onToggle, h0.u_2 c) {
        // The switch's new value is ignored; onToggle alone decides what changes, and checked
        // comes back from the caller.
        SwitchKt.Switch(checked, v -> onToggle.a(), null, true, c, 0);
    }

    /** Progress shown as a bar of text cells and its percentage. */
    public static void ProgressBar(float fraction, long color, long track, float height, h0.u_2 c, int changed, int def) {
        c.b0(1562312708);
        // The fraction is clamped to 0..1 and split into 20 cells. For example, 0.37 gives
        // round(7.4) = 7 filled cells and "37%", and 1.5 gives 20 cells and "100%".
        float f = Math.max(0f, Math.min(1f, fraction));
        int cells = Math.round(f * 20);
        StringBuilder bar = new StringBuilder();
        for (int i = 0; i < 20; i++) bar.append(i < cells ? '█' : '░');
        bar.append(String.format(Locale.ROOT, "  %d%%", Math.round(f * 100)));
        text(c, bar.toString(), color, 12, null, fill(null));
        // The restart content keeps the unclamped fraction, so clamping happens again each time.
        restart(c, new IconRowContent(fraction, color, track, height, changed, def));
    }

    /** The update download: state and percent, the bar, then bytes and speed. */
    public static void drawDownloadProgress(int percent, String progressText, String detailText, String statusText, long accent,
            t0.m_2 modifier, h0.u_2 c, int changed) {
        AppColors colors = ChannelScreen.colors(c);
        ColumnKt.Column(fill(modifier), null, ui(() -> {
            RowKt.Row(fill(null), t0.b_2.n, ui(() -> {
                text(c, statusText, accent, 13, e2.k_2.g, null);
                m2.f_2.e(c, a0.f_2.R());
                text(c, percent + "%", accent, 13, e2.k_2.g, null);
            }), c, 0);
            gap(c, 6);
            // Percent becomes a fraction for the bar: 45 gives 0.45, which is 9 of 20 cells, and
            // anything over 100 is clamped to a full bar.
            ProgressBar(percent / 100f, accent, colors.track, 0, c, 0, 8);
            gap(c, 4);
            RowKt.Row(fill(null), t0.b_2.n, ui(() -> {
                text(c, progressText, colors.muted, 12, null, null);
                m2.f_2.e(c, a0.f_2.R());
                text(c, detailText, colors.muted, 12, null, null);
            }), c, 0);
        }), c, 0);
    }

    public static void showDownloadProgress(int percent, String progressText, String detailText, String statusText, long accent,
            t0.m_2 modifier, h0.u_2 c, int changed) {
        drawDownloadProgress(percent, progressText, detailText, statusText, accent, modifier, c, changed);
    }

    /** The server's recent traffic as two text sparklines (down, up). */
    public static void showTrafficStats(TrafficStats stats, t0.m_2 modifier, float height, h0.u_2 c, int changed) {
        c.b0(1562312709);
        AppColors colors = ChannelScreen.colors(c);
        // Null stats give an empty history, so only the "暂无采样" line shows.
        List<kotlin.Pair<Long, Long>> history = stats == null ? java.util.Collections.emptyList() : stats.history;
        long max = 0;
        // peak keeps the real maximum for the label. max is then raised to at least 1, so an
        // all-zero history does not divide by zero below.
        for (kotlin.Pair<Long, Long> p : history) max = Math.max(max, Math.max(p.getFirst(), p.getSecond()));
        long peak = max;
        max = Math.max(max, 1);
        StringBuilder down = new StringBuilder("下行 ");
        StringBuilder up = new StringBuilder("上行 ");
        String steps = "▁▂▃▄▅▆▇█";
        for (kotlin.Pair<Long, Long> p : history) {
            // Each sample maps to one of 8 bars by value*7/max, using long division. For example,
            // with max 1000 a value of 500 gives index 3, which is "▄", and the peak sample gives
            // "█".
            down.append(steps.charAt((int) (p.getFirst() * 7 / max)));
            up.append(steps.charAt((int) (p.getSecond() * 7 / max)));
        }
        ColumnKt.Column(pad(fill(modifier), 16, 8), null, ui(() -> {
            text(c, down.toString(), colors.accent, 13, null, null);
            text(c, up.toString(), colors.success, 13, null, null);
            text(c, history.isEmpty() ? "暂无采样" : "最近 " + history.size() + " 个采样 · 峰值 " + formatRate(peak), colors.muted, 11, null, null);
        }), c, 0);
        restart(c, new StatusCardContent(stats, modifier, height, changed));
    }

    public static void TrafficChart(TrafficStats stats, t0.m_2 modifier, float height, h0.u_2 c, int changed) {
        showTrafficStats(stats, modifier, height, c, changed);
    }

    /* ---------------------------------------------------------------- dialogs */

    /** The "已连接" dialog: status, time allowed, tunnel address, latency, and 知道了. */
    public static void showTunnelDialog(String status, int seconds, String address, int latencyMs, Function0 onDismiss, h0.u_2 c, int changed) {
        c.b0(1562312710);
        i4.a_2 dismiss = fn0(onDismiss);
        // The same dismiss handler goes to the dialog and to its content, so closing from outside
        // and tapping the button act the same.
        AndroidDialog_androidKt.Dialog(dismiss, new TunnelInfoContent(ChannelScreen.colors(c), nz(status), seconds, nz(address), latencyMs, dismiss), c, 0);
        restart(c, new DelegatingContent(status, seconds, address, latencyMs, dismiss, changed));
    }

    /** The optional-update dialog: version, notes, size, download progress, and its buttons. */
    public static void showUpdateCard(String versionName, String changelog, String released, long sizeBytes, UpdateState state,
            int percent, String progressText, String speedText, String etaText, String message, Function0 onDownload,
            Function0 onInstall, Function0 onRetry, Function0 onDismiss, h0.u_2 c, int changed) {
        c.b0(1562312711);
        i4.a_2 download = fn0(onDownload), install = fn0(onInstall), retry = fn0(onRetry), dismiss = fn0(onDismiss);
        // The ETA is appended only when non-blank, for example "1.2 MB/s · 00:30"; otherwise the
        // detail is just the speed, or empty.
        String detail = blank(etaText) ? nz(speedText) : nz(speedText) + " · " + etaText;
        // The three boolean flags come straight from UpdateState: Downloading, Failed and
        // ReadyToInstall. The status text while downloading is always "正在下载".
        UpdateContent body = new UpdateContent(ChannelScreen.colors(c), state == UpdateState.Downloading, percent, nz(progressText),
                detail, "正在下载", state == UpdateState.Failed, nz(message), state == UpdateState.ReadyToInstall, install, retry,
                dismiss, download, nz(versionName), nz(changelog), sizeBytes, nz(released));
        AndroidDialog_androidKt.Dialog(dismiss, body, c, 0);
        restart(c, new TunnelCardItem(versionName, changelog, released, sizeBytes, state, percent, progressText, speedText, etaText,
                message, download, install, retry, dismiss, changed));
    }

    /* ---------------------------------------------------------------- modifiers, colours, formatters */

    /** The modifier made clickable. */
    public static t0.m_2 pressable(t0.m_2 modifier, Function0 onClick) {
        i4.a_2 click = fn0(onClick);
        // A null onClick returns the bare modifier, so nothing becomes clickable.
        return click == null ? mod(modifier) : ClickableKt.clickable(mod(modifier), true, click);
    }

    /** The colour for a latency: unmeasured muted, under 180 ms good, under 400 ms fair, else slow. */
    public static long pickLevelColor(int latencyMs, h0.u_2 c) {
        AppColors colors = ChannelScreen.colors(c);
        // The bounds are strict. For example, 0 is muted, 179 is success, 180 is warning and 400
        // is danger.
        return latencyMs <= 0 ? colors.muted : latencyMs < 180 ? colors.success : latencyMs < 400 ? colors.warning : colors.danger;
    }

    public static String formatBytes(long bytes) {
        // Values under 1024 are shown in bytes, and negative values are shown as "0 B".
        if (bytes < 1024) return Math.max(0, bytes) + " B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double v = bytes;
        int i = -1;
        // Divides by 1024 until the value is below 1024 or the unit reaches TB. For example, 1536
        // gives "1.5 KB" and 5,000,000 gives 4882.8 and then 4.77, shown as "4.8 MB". Past TB the
        // number keeps growing instead of changing unit.
        do {
            v /= 1024;
            i++;
        } while (v >= 1024 && i < units.length - 1);
        // Locale.ROOT keeps a dot as the decimal mark whatever the device language.
        return String.format(Locale.ROOT, "%.1f %s", v, units[i]);
    }

    public static String formatRate(long bytesPerSecond) {
        return formatBytes(bytesPerSecond) + "/s";
    }

    /** Seconds as a clock: 05:07, or 1:02:03 from an hour on. */
    public static String formatDuration(long seconds) {
        long s = Math.max(0, seconds);
        // For example, 3725 gives "1:02:05" and 307 gives "05:07"; negative input is treated as 0,
        // giving "00:00".
        return s >= 3600 ? String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }

    public static String formatTotalDuration(int seconds) {
        return formatDuration(seconds);
    }

    /** Seconds in words: 45 秒, 30 分钟, 1 小时 30 分钟; none is 不限. */
    public static String formatSecondsText(int seconds) {
        if (seconds <= 0) return "不限";
        if (seconds < 60) return seconds + " 秒";
        int h = seconds / 3600, m = seconds / 60 % 60;
        // Leftover seconds are dropped once a minute is reached. For example, 90 gives "1 分钟",
        // 7200 gives "2 小时" and 5400 gives "1 小时 30 分钟".
        return h == 0 ? m + " 分钟" : m == 0 ? h + " 小时" : h + " 小时 " + m + " 分钟";
    }

    public static String formatLimit(int seconds) {
        return formatSecondsText(seconds);
    }

    /* ---------------------------------------------------------------- helpers */

    private static void button(h0.u_2 c, String label, boolean enabled, Function0 onClick, boolean primary) {
        AppColors colors = ChannelScreen.colors(c);
        // A secondary button is always panelAlt. A primary button is accent when enabled and track
        // when disabled.
        long container = !primary ? colors.panelAlt : enabled ? colors.accent : colors.track;
        long content = primary ? colors.onAccent : colors.accent;
        i4.a_2 click = fn0(onClick);
        // A null onClick is replaced with a no-op, so the button always has a handler; enabled
        // alone decides whether it responds.
        ButtonKt.Button(click != null ? click : () -> Unit.INSTANCE, pad(fill(null), 0, 4), enabled, container, content,
                ui(() -> text(c, label, content, 15, e2.k_2.g, null)), c, 0);
    }

    static void text(h0.u_2 c, String s, long color, int sp, e2.k_2 weight, t0.m_2 modifier) {
        // Null text is drawn as an empty string.
        TextKt.Text(s == null ? "" : s, modifier, color, ChannelScreen.createTextStyle(sp, weight, color, c), c, 0);
    }

    private static void gap(h0.u_2 c, float dp) {
        m2.f_2.e(c, androidx.compose.foundation.layout.c_2.c(t0.j_2.a, dp));
    }

    /** A content lambda (composer, changed) running the given body. */
    static i4.e_2 ui(Runnable body) {
        // The composer and changed arguments are ignored; the body uses the composer captured by
        // its enclosing call.
        return (k, changed) -> {
            body.run();
            return Unit.INSTANCE;
        };
    }

    /** A lazy-list item (scope, composer, changed) running the given body. */
    private static i4.f_2 item(Runnable body) {
        return (scope, k, changed) -> {
            body.run();
            return Unit.INSTANCE;
        };
    }

    private static t0.m_2 mod(t0.m_2 m) {
        return m == null ? t0.j_2.a : m;
    }

    private static t0.m_2 fill(t0.m_2 m) {
        return SizeKt.fillMaxWidth(mod(m));
    }

    private static t0.m_2 pad(t0.m_2 m, float horizontal, float vertical) {
        return androidx.compose.foundation.layout.b_2.c(mod(m), horizontal, vertical);
    }

    private static t0.m_2 bg(t0.m_2 m, long color) {
        return androidx.compose.foundation.a_2.a(mod(m), color, a1.v_2.a);
    }

    /** The Function0 as an i4.a_2 (the type the widgets and item classes take). */
    static i4.a_2 fn0(Function0 f) {
        // Null and values that are already i4.a_2 pass through unwrapped, so the same instance is
        // reused and null stays null for the checks in pressable and button.
        if (f == null || f instanceof i4.a_2) return (i4.a_2) f;
        return () -> f.invoke();
    }

    static i4.c_2 fn1(Function1 f) {
        if (f == null || f instanceof i4.c_2) return (i4.c_2) f;
        return v -> f.invoke(v);
    }

    /** The Function0 under its alias type (what UpdateScreenContent's rows take). */
    private static i4.Function0 alias0(Function0 f) {
        // Null and values that are already the alias type pass through as they are; other
        // functions are wrapped in a method reference.
        return f == null || f instanceof i4.Function0 ? (i4.Function0) f : f::invoke;
    }

    private static i4.Function1 alias1(Function1 f) {
        return f == null || f instanceof i4.Function1 ? (i4.Function1) f : f::invoke;
    }

    /** Stores the composable's restart lambda in the current scope when there is one. */
    private static void restart(h0.u_2 c, i4.e_2 lambda) {
        app.net.tunnel.b2_2 scope = c.t();
        // With no current scope nothing is stored, and the composable just runs without restart
        // content.
        if (scope != null) scope.d = lambda;
    }

    private static boolean blank(String s) {
        // Whitespace-only text counts as blank, so widgets leave out lines made only of spaces.
        return s == null || s.trim().isEmpty();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static PackageInfo packageInfo(h0.u_2 c) {
        Context context = (Context) c.j(s1.l0_2.b);
        // Any failure to read the package info returns null, which the Settings page shows as an
        // empty version with no newer version.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    private static String appName(h0.u_2 c) {
        Context context = (Context) c.j(s1.l0_2.b);
        // loadLabel returns a CharSequence, so it is turned into a String for the splash and the
        // footer.
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
