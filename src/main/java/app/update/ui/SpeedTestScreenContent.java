/*
 * Composable body that forwards its fourteen captured values unchanged to
 * AgreementScreen.ChannelStatusPanel, adding the composer and a fixed changed-flags value.
 */
package app.update.ui;

import app.vpn.Channel;
import app.vpn.ChannelStatus;
import app.vpn.ResultBase;
import app.vpn.TrafficStats;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.Content2;
import app.net.tunnel.Composer;
import runtime.RuntimeHelpers;

public final class SpeedTestScreenContent implements Content2 {
    public final ResultBase session;
    public final Channel server;
    public final ChannelStatus metrics;
    public final long downloadSpeed;
    public final long uploadSpeed;
    public final long latency;
    public final String label;
    public final int index;
    public final String serverName;
    public final TrafficStats sample;
    public final boolean showDetail;
    public final boolean isActive;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;

    /**
     * The three adjacent longs j4, j7 and j8 become downloadSpeed, uploadSpeed and latency in that
     * order. Swapping them at a call site still compiles.
     */
    public SpeedTestScreenContent(ResultBase session, Channel server, ChannelStatus metrics, long j4, long j7, long j8, String str, int i5, String home, TrafficStats trafficStats, boolean z, boolean z2, Function0 aVar, Function0 aVar2, int i6) {
        this.session = session;
        this.server = server;
        this.metrics = metrics;
        this.downloadSpeed = j4;
        this.uploadSpeed = j7;
        this.latency = j8;
        this.label = str;
        this.index = i5;
        this.serverName = home;
        this.sample = trafficStats;
        this.showDetail = z;
        this.isActive = z2;
        this.onPrimaryAction = aVar;
        this.onSecondaryAction = aVar2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // 1073741825 is 0x40000001. It is turned into changed flags afresh on every call, and the
        // second invoke argument is never read.
        int flags = RuntimeHelpers.changedFlags(1073741825);
        // ChannelStatusPanel takes the fields in the same order as the constructor, so a change to
        // either parameter list must be mirrored here.
        AgreementScreen.ChannelStatusPanel(this.session, this.server, this.metrics, this.downloadSpeed, this.uploadSpeed, this.latency, this.label, this.index, this.serverName, this.sample, this.showDetail, this.isActive, this.onPrimaryAction, this.onSecondaryAction, composer, flags);
        return Unit.INSTANCE;
    }
}
