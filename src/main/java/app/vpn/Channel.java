/*
 * Value type for one channel entry: an id, a label, a user and pass pair, a limit in seconds and a
 * test flag. Its equals, hashCode and toString work field by field.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;

public final class Channel {
    public final String id, label, user, pass;
    public final int limitSeconds;
    public final boolean isTest;

    public Channel(String id, String label, String user, String pass, int limitSeconds, boolean isTest) {
        this.id = id;
        this.label = label;
        this.user = user;
        this.pass = pass;
        this.limitSeconds = limitSeconds;
        this.isTest = isTest;
    }

    /**
     * Intrinsics.areEqual compares strings null-safely, so two channels with the same null field
     * still compare equal.
     */
    @Override public boolean equals(Object p1) {
        return this == p1 || (p1 instanceof Channel && Intrinsics.areEqual(id, ((Channel) p1).id) && Intrinsics.areEqual(label, ((Channel) p1).label) && Intrinsics.areEqual(user, ((Channel) p1).user) && Intrinsics.areEqual(pass, ((Channel) p1).pass) && limitSeconds == ((Channel) p1).limitSeconds && isTest == ((Channel) p1).isTest);
    }

    /**
     * Unlike equals, this calls hashCode on each string directly, so id, label, user and pass must
     * all be non-null.
     */
    @Override public int hashCode() {
        return (((((id.hashCode() * 31 + label.hashCode()) * 31 + user.hashCode()) * 31 + pass.hashCode()) * 31 + limitSeconds) * 31 + (isTest ? 1231 : 1237));
    }

    @Override public String toString() {
        return "Channel(id=" + id + ", label=" + label + ", user=" + user + ", pass=" + pass + ", limitSeconds=" + limitSeconds + ", isTest=" + isTest + ")";
    }

}
