/*
 * Bundles a server string, a caPem string and a raw ArrayList of channels, all stored as given,
 * with field-wise equals, hashCode and toString.
 */
package app.vpn;

import java.util.ArrayList;

/**
 * channels 返回体
 */
public final class ChannelsPayload {
    public final String server, caPem;
    public final ArrayList channels;

    public ChannelsPayload(String server, String caPem, ArrayList channels) {
        this.server = server;
        this.caPem = caPem;
        this.channels = channels;
    }

    /**
     * Uses String and ArrayList equals, so channels must match element by element in the same
     * order. All three fields must be non-null.
     */
    @Override public boolean equals(Object p1) {
        return this == p1 || (p1 instanceof ChannelsPayload && server.equals(((ChannelsPayload) p1).server) && caPem.equals(((ChannelsPayload) p1).caPem) && channels.equals(((ChannelsPayload) p1).channels));
    }

    @Override public int hashCode() {
        return ((server.hashCode() * 31 + caPem.hashCode()) * 31 + channels.hashCode());
    }

    @Override public String toString() {
        return "ChannelsPayload(server=" + server + ", caPem=" + caPem + ", channels=" + channels + ")";
    }

}
