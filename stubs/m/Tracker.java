// Stand-in for Compose animation-core's Transition (its child transition list).
package m;

import java.util.ArrayList;

public final class Tracker {
    /** _transitions */
    public final ArrayList<Object> items = new ArrayList<>();
}
