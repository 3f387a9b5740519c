// Stand-in for Compose foundation's BringIntoViewRequestPriorityQueue (its request list).
package p;

import java.util.ArrayList;

public final class Collector {
    /** requests */
    public final ArrayList<Object> owner = new ArrayList<>();
}
