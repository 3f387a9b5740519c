/*
 * Holds a popup's id, title, body and button strings. Three getters expose the display strings,
 * and equals, hashCode and toString use all four fields.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;

public final class CloudPopup {
    public final String id;
    public final String title;
    public final String body;
    public final String button;

    public CloudPopup(String id, String title, String body, String button) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.button = button;
    }

    public String getBody() {
        return body;
    }

    public String getButton() {
        return button;
    }

    public String getTitle() {
        return title;
    }

    /**
     * equals tolerates nulls through Intrinsics.areEqual. hashCode below calls each string's
     * hashCode directly, so it needs all four fields non-null.
     */
    @Override public boolean equals(Object p1) {
        return this == p1 || (p1 instanceof CloudPopup && Intrinsics.areEqual(id, ((CloudPopup) p1).id) && Intrinsics.areEqual(title, ((CloudPopup) p1).title) && Intrinsics.areEqual(body, ((CloudPopup) p1).body) && Intrinsics.areEqual(button, ((CloudPopup) p1).button));
    }

    @Override public int hashCode() {
        return ((id.hashCode() * 31 + title.hashCode()) * 31 + body.hashCode()) * 31 + button.hashCode();
    }

    @Override public String toString() {
        return "CloudPopup(id=" + id + ", title=" + title + ", body=" + body + ", button=" + button + ")";
    }

}
