/*
 * Holds one response's connection, service, update, notice and ban data as 28 public final fields
 * that the constructor sets once. Four getters each expose one field. equals, hashCode and
 * toString each cover all 28 fields, so two instances are equal only when every field matches.
 */
package app.vpn;

import java.util.Map;

public final class AppInfo {
    public final String network, deviceName, server, siteUrl, version, disabledReason,
        notice, noticeLevel, latestName, apkUrl, updateNotes, released, displayHost, banner, banReason;

    public final int limitMinutes, ikev2MinApi, latestCode, minCode;
    public final long apkSize, serverTime;
    public final boolean needsCode, serviceEnabled;
    public final java.util.List dns;
    public final Object blockedDevices;
    public final CloudPopup popup;
    public final Object flags, texts;

    /**
     * Assigns every argument as given, with no validation or copying. The dns and blockedDevices
     * lists and the flags and texts maps therefore stay shared with the caller, and later changes
     * to them show in equals, hashCode and toString. The parameter order differs from the field
     * declarations, so positional callers must follow this signature.
     */
    public AppInfo(String network, String deviceName, String server, int limitMinutes, boolean needsCode, String siteUrl, java.util.List dns, int ikev2MinApi, String version, boolean serviceEnabled, String disabledReason, String notice, String noticeLevel, int latestCode, String latestName, int minCode, String apkUrl, long apkSize, String updateNotes, String released, String displayHost, String banner, java.util.List blockedDevices, String banReason, long serverTime, CloudPopup popup, Map flags, Map texts) {
        this.network = network;
        this.deviceName = deviceName;
        this.server = server;
        this.limitMinutes = limitMinutes;
        this.needsCode = needsCode;
        this.siteUrl = siteUrl;
        this.dns = dns;
        this.ikev2MinApi = ikev2MinApi;
        this.version = version;
        this.serviceEnabled = serviceEnabled;
        this.disabledReason = disabledReason;
        this.notice = notice;
        this.noticeLevel = noticeLevel;
        this.latestCode = latestCode;
        this.latestName = latestName;
        this.minCode = minCode;
        this.apkUrl = apkUrl;
        this.apkSize = apkSize;
        this.updateNotes = updateNotes;
        this.released = released;
        this.displayHost = displayHost;
        this.banner = banner;
        this.blockedDevices = blockedDevices;
        this.banReason = banReason;
        this.serverTime = serverTime;
        this.popup = popup;
        this.flags = flags;
        this.texts = texts;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getDisabledReason() {
        return disabledReason;
    }

    public int getLatestCode() {
        return latestCode;
    }

    public String getReleased() {
        return released;
    }

    /**
     * Compares primitives with == and each of the 20 reference fields with its own equals, so
     * those fields must be non-null. When a null field on this side is reached, the call throws
     * NullPointerException; a null only on the other side just yields false.
     */
    @Override public boolean equals(Object p1) {
        return this == p1 || (p1 instanceof AppInfo && network.equals(((AppInfo) p1).network) && deviceName.equals(((AppInfo) p1).deviceName) && server.equals(((AppInfo) p1).server) && limitMinutes == ((AppInfo) p1).limitMinutes && needsCode == ((AppInfo) p1).needsCode && siteUrl.equals(((AppInfo) p1).siteUrl) && dns.equals(((AppInfo) p1).dns) && ikev2MinApi == ((AppInfo) p1).ikev2MinApi && version.equals(((AppInfo) p1).version) && serviceEnabled == ((AppInfo) p1).serviceEnabled && disabledReason.equals(((AppInfo) p1).disabledReason) && notice.equals(((AppInfo) p1).notice) && noticeLevel.equals(((AppInfo) p1).noticeLevel) && latestCode == ((AppInfo) p1).latestCode && latestName.equals(((AppInfo) p1).latestName) && minCode == ((AppInfo) p1).minCode && apkUrl.equals(((AppInfo) p1).apkUrl) && apkSize == ((AppInfo) p1).apkSize && updateNotes.equals(((AppInfo) p1).updateNotes) && released.equals(((AppInfo) p1).released) && displayHost.equals(((AppInfo) p1).displayHost) && banner.equals(((AppInfo) p1).banner) && blockedDevices.equals(((AppInfo) p1).blockedDevices) && banReason.equals(((AppInfo) p1).banReason) && serverTime == ((AppInfo) p1).serverTime && popup.equals(((AppInfo) p1).popup) && flags.equals(((AppInfo) p1).flags) && texts.equals(((AppInfo) p1).texts));
    }

    /**
     * Folds every field in constructor-parameter order with the multiply-by-31 step, covering the
     * same fields equals compares, so equal instances hash alike. Int overflow simply wraps. Like
     * equals, it throws NullPointerException on any null reference field.
     */
    @Override public int hashCode() {
        int result = network.hashCode();
        result = result * 31 + deviceName.hashCode();
        result = result * 31 + server.hashCode();
        result = result * 31 + limitMinutes;
        // Booleans add 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        // With a prior result r and needsCode true, the result is r*31 + 1231.
        result = result * 31 + (needsCode ? 1231 : 1237);
        result = result * 31 + siteUrl.hashCode();
        result = result * 31 + dns.hashCode();
        result = result * 31 + ikev2MinApi;
        result = result * 31 + version.hashCode();
        result = result * 31 + (serviceEnabled ? 1231 : 1237);
        result = result * 31 + disabledReason.hashCode();
        result = result * 31 + notice.hashCode();
        result = result * 31 + noticeLevel.hashCode();
        result = result * 31 + latestCode;
        result = result * 31 + latestName.hashCode();
        result = result * 31 + minCode;
        result = result * 31 + apkUrl.hashCode();
        // A long's high 32 bits are folded into its low 32 bits, as Long.hashCode does. An apkSize
        // of 5000000 has a zero high word and adds 5000000 unchanged, while 1L<<32 folds to 1.
        result = result * 31 + (int) (apkSize ^ (apkSize >>> 32));
        result = result * 31 + updateNotes.hashCode();
        result = result * 31 + released.hashCode();
        result = result * 31 + displayHost.hashCode();
        result = result * 31 + banner.hashCode();
        result = result * 31 + blockedDevices.hashCode();
        result = result * 31 + banReason.hashCode();
        result = result * 31 + (int) (serverTime ^ (serverTime >>> 32));
        result = result * 31 + popup.hashCode();
        result = result * 31 + flags.hashCode();
        return result * 31 + texts.hashCode();
    }

    /**
     * Names all 28 fields in constructor order. The popup, lists and maps print through their own
     * toString.
     */
    @Override public String toString() {
        return "AppInfo(network=" + network + ", deviceName=" + deviceName + ", server=" + server + ", limitMinutes=" + limitMinutes + ", needsCode=" + needsCode + ", siteUrl=" + siteUrl + ", dns=" + dns + ", ikev2MinApi=" + ikev2MinApi + ", version=" + version + ", serviceEnabled=" + serviceEnabled + ", disabledReason=" + disabledReason + ", notice=" + notice + ", noticeLevel=" + noticeLevel + ", latestCode=" + latestCode + ", latestName=" + latestName + ", minCode=" + minCode + ", apkUrl=" + apkUrl + ", apkSize=" + apkSize + ", updateNotes=" + updateNotes + ", released=" + released + ", displayHost=" + displayHost + ", banner=" + banner + ", blockedDevices=" + blockedDevices + ", banReason=" + banReason + ", serverTime=" + serverTime + ", popup=" + popup + ", flags=" + flags + ", texts=" + texts + ")";
    }

}
