package theme;

import app.update.ui.ChannelScreen;

/** The app theme wrapper; the same as ChannelScreen.Content. */
public final class ThemeScreen {
    private ThemeScreen() {
    }

    public static void Content(p0.d_2 content, h0.u_2 composer, int changed) {
        ChannelScreen.Content(content, composer, changed);
    }
}
