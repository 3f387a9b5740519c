/*
 * Builds the connect button for one list entry from a fixed snapshot of connection flags, a
 * channel, colors, progress values and two callbacks. Each call to d casts its three arguments to
 * a scope, a composer and an int flag word. When the flag test passes, d derives the label,
 * subtitle, emphasis, color, progress fraction and click target from that snapshot and hands them
 * all to AgreementScreen.showConnectButton. The fields are final and set only by the constructor,
 * so every call derives the same values.
 */
package app.update.ui;

import app.vpn.Channel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionProgressItem implements i4.f_2 {
    public final AppColors colors;
    public final boolean connected;
    public final boolean connecting;
    public final long progress;
    public final i4.a_2 onConnect;
    public final Channel tunnelInfo;
    public final int maxProgress;
    public final i4.a_2 onSwitch;
    public final boolean switchable;

    public ConnectionProgressItem(boolean connected, boolean connecting, boolean switchable, Channel tunnelInfo, AppColors colors, int maxProgress, long progress, i4.a_2 onSwitch, i4.a_2 onConnect) {
        this.connected = connected;
        this.connecting = connecting;
        this.switchable = switchable;
        this.tunnelInfo = tunnelInfo;
        this.colors = colors;
        this.maxProgress = maxProgress;
        this.progress = progress;
        this.onSwitch = onSwitch;
        this.onConnect = onConnect;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        u.c_2 scope = (u.c_2) obj;
        h0.u_2 composer = (h0.u_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // With a flag word of 16, 16 & 17 is 16, so the second argument is false; a word of 0 or
        // 17 makes it true.
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            boolean connected = this.connected;
            // The flags are tested in the order connected, connecting, switchable, so an item with
            // both connected and connecting true still gets the first label.
            String buttonLabel = connected ? "断开连接" : this.connecting ? "取消" : this.switchable ? "换一条通道" : "连接";
            String subtitle = null;
            // The subtitle is shown only while not connected and only if tunnelInfo is non-null;
            // in every other case it stays null.
            if (!connected) {
                Channel channel = this.tunnelInfo;
                if (channel != null) {
                    subtitle = channel.label;
                }
            }
            // This is false only when the item is switchable and not connected; any connected item
            // gives true.
            boolean emphasized = !this.switchable || connected;
            AppColors colors = this.colors;
            long buttonColor = connected ? colors.busy : colors.accent;
            float progressFraction = 0.0f;
            if (connected) {
                int max = this.maxProgress;
                // The max > 0 guard avoids dividing by zero. For example, progress 30 with max 120
                // gives 0.25, and while not connected the fraction stays 0.
                if (max > 0) {
                    progressFraction = (float) this.progress / max;
                }
            }
            boolean switchable = this.switchable;
            i4.a_2 onClick = this.onConnect;
            // onSwitch replaces onConnect only when the item is switchable and not connected, so a
            // connected item always uses onConnect.
            if (switchable && !connected) {
                onClick = this.onSwitch;
            }
            AgreementScreen.showConnectButton(buttonLabel, subtitle, emphasized, buttonColor, progressFraction, onClick, composer, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
