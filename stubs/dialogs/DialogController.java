// Stand-in for a holder of a SharedFlow of events (unidentified library internal).
package dialogs;

public final class DialogController {
    public final flows.SharedEventFlow events = new flows.SharedEventFlow() {
    };
}
