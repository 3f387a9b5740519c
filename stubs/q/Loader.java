// Stand-in for Compose ui's AndroidUiDispatcher (removeFrameCallback).
package q;

import java.util.ArrayList;

public final class Loader {
    private final ArrayList<Request> pending = new ArrayList<>();

    /** removeFrameCallback */
    public void cancel(Request request) {
        pending.remove(request);
    }
}
