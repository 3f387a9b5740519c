package app.update.ui;

import app.vpn.Channel;
import kotlin.Unit;

/** A channel chip's tap: picks the channel unless someone else holds it. */
public final class ChannelInfoAction implements i4.a_2 {
    private final boolean isBusy;
    private final i4.c_2 onSelect;
    private final Channel channel;

    public ChannelInfoAction(boolean isBusy, boolean isWarn, i4.c_2 onSelect, Channel channel) {
        this.isBusy = isBusy;
        this.onSelect = onSelect;
        this.channel = channel;
    }

    @Override
    public Object a() {
        if (!isBusy) {
            onSelect.f(channel);
        }
        return Unit.INSTANCE;
    }
}
