/*
 * Carries one status reading: id and state text, two addresses, location, platform and source
 * strings, elapsed, limit and remaining seconds, receive and transmit rates, two byte counters and
 * a percentage. All fifteen fields are final and set once by the constructor, and equals, hashCode
 * and toString cover every one.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通道状态包
 */

public final class ChannelStatus {
    public final String id, state, deviceIp, location, platform, source, ip;
    public final int seconds, limitSeconds, remainingSeconds;
    public final long rxBps, txBps, bytesIn, bytesOut;
    public final double channelPct;

    /**
     * Parameters follow this order, not the field declarations: ip comes third and seconds fourth,
     * ahead of deviceIp, so positional callers must match it exactly.
     */
    public ChannelStatus(String id, String state, String ip, int seconds, String deviceIp, String location, String platform, int limitSeconds, int remainingSeconds, String source, long rxBps, long txBps, long bytesIn, long bytesOut, double channelPct) {
        this.id = id;
        this.state = state;
        this.ip = ip;
        this.seconds = seconds;
        this.deviceIp = deviceIp;
        this.location = location;
        this.platform = platform;
        this.limitSeconds = limitSeconds;
        this.remainingSeconds = remainingSeconds;
        this.source = source;
        this.rxBps = rxBps;
        this.txBps = txBps;
        this.bytesIn = bytesIn;
        this.bytesOut = bytesOut;
        this.channelPct = channelPct;
    }

    /**
     * Strings compare null-safely through Intrinsics.areEqual. channelPct uses Double.compare, so
     * two NaN values count as equal and 0.0 differs from -0.0. This keeps equals consistent with
     * the bit-based hash below.
     */
    @Override public boolean equals(Object p1) {
        return this == p1 || (p1 instanceof ChannelStatus && Intrinsics.areEqual(id, ((ChannelStatus) p1).id) && Intrinsics.areEqual(state, ((ChannelStatus) p1).state) && Intrinsics.areEqual(ip, ((ChannelStatus) p1).ip) && seconds == ((ChannelStatus) p1).seconds && Intrinsics.areEqual(deviceIp, ((ChannelStatus) p1).deviceIp) && Intrinsics.areEqual(location, ((ChannelStatus) p1).location) && Intrinsics.areEqual(platform, ((ChannelStatus) p1).platform) && limitSeconds == ((ChannelStatus) p1).limitSeconds && remainingSeconds == ((ChannelStatus) p1).remainingSeconds && Intrinsics.areEqual(source, ((ChannelStatus) p1).source) && rxBps == ((ChannelStatus) p1).rxBps && txBps == ((ChannelStatus) p1).txBps && bytesIn == ((ChannelStatus) p1).bytesIn && bytesOut == ((ChannelStatus) p1).bytesOut && Double.compare(channelPct, ((ChannelStatus) p1).channelPct) == 0);
    }

    /**
     * Only ip is null-checked here, and a null ip adds 0; every other string must be non-null or
     * this throws NullPointerException. channelPct is hashed through doubleToLongBits and folded
     * like a long, matching Double.hashCode.
     */
    @Override public int hashCode() {
        return (((((((((((((id.hashCode() * 31 + state.hashCode()) * 31 + (ip == null ? 0 : ip.hashCode())) * 31 + seconds) * 31 + deviceIp.hashCode()) * 31 + location.hashCode()) * 31 + platform.hashCode()) * 31 + limitSeconds) * 31 + remainingSeconds) * 31 + source.hashCode()) * 31 + (int) (rxBps ^ (rxBps >>> 32))) * 31 + (int) (txBps ^ (txBps >>> 32))) * 31 + (int) (bytesIn ^ (bytesIn >>> 32))) * 31 + (int) (bytesOut ^ (bytesOut >>> 32))) * 31 + (int) (Double.doubleToLongBits(channelPct) ^ (Double.doubleToLongBits(channelPct) >>> 32));
    }

    @Override public String toString() {
        return "ChannelStatus(id=" + id + ", state=" + state + ", ip=" + ip + ", seconds=" + seconds + ", deviceIp=" + deviceIp + ", location=" + location + ", platform=" + platform + ", limitSeconds=" + limitSeconds + ", remainingSeconds=" + remainingSeconds + ", source=" + source + ", rxBps=" + rxBps + ", txBps=" + txBps + ", bytesIn=" + bytesIn + ", bytesOut=" + bytesOut + ", channelPct=" + channelPct + ")";
    }

}
