package defaults;

import app.update.ui.ChannelScreen;

/** Default-value factories; case 24 is LocalColors' default palette (the light one). */
public final class SdkVersionCheck implements i4.a_2 {
    public SdkVersionCheck(int kind) {
    }

    @Override
    public Object a() {
        return ChannelScreen.LightColors;
    }
}
