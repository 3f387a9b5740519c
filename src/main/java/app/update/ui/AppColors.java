/*
 * Keeps one palette as final packed-colour longs fixed at construction. The second group of fields
 * copies from the first, so every alias matches its source colour for the object's life.
 */
package app.update.ui;

/**
 * The app palette: 13 packed colours (ChannelScreen.LightColors / DarkColors pass them in this order).
 * The screens read the same slots under several names; each name below is one of the 13 colours.
 */
public final class AppColors {
    public final long background, panel, panelAlt, fg, text, muted, faint, track, accent, onAccent, success, danger, warning;

    public final long cardBackground, textPrimary, bodyText, textSecondary, textMuted, caption, neutral, textHint,
            textTertiary, countdown, ok, busy, error, connected, connecting, disconnected, toastBackground, toastContent;

    public AppColors(long background, long panel, long panelAlt, long fg, long text, long muted, long faint, long track,
            long accent, long onAccent, long success, long danger, long warning) {
        this.background = background;
        this.panel = panel;
        this.panelAlt = panelAlt;
        this.fg = fg;
        this.text = text;
        this.muted = muted;
        this.faint = faint;
        this.track = track;
        this.accent = accent;
        this.onAccent = onAccent;
        this.success = success;
        this.danger = danger;
        this.warning = warning;
        // Aliases take the constructor arguments, so cardBackground always equals panel, and
        // bodyText and textSecondary both equal text.
        cardBackground = panel;
        textPrimary = fg;
        bodyText = text;
        textSecondary = text;
        textMuted = muted;
        caption = muted;
        neutral = muted;
        textHint = faint;
        textTertiary = faint;
        countdown = accent;
        ok = success;
        // busy and error both take danger, so they always draw in one colour.
        busy = danger;
        error = danger;
        connected = success;
        connecting = warning;
        disconnected = muted;
        // The toast swaps the base pair: fg becomes its background and background its content
        // colour.
        toastBackground = fg;
        toastContent = background;
    }
}
