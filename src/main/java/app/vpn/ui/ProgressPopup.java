package app.vpn.ui;

/**
 * The "connected" popup: a status line and the seconds this session may last.
 */
public final class ProgressPopup {
    private final String title;
    private final int value;

    public ProgressPopup(String title, int value) {
        this.title = title;
        this.value = value;
    }

    public String title() {
        return title;
    }

    public int value() {
        return value;
    }
}
