package h0;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for Compose's layout node: one node of the composed UI tree. The runtime stand-in (the
 * composer) builds the tree on each pass; the UI stand-in (r1.NodeRenderer) turns it into Android views.
 */
public final class Node {
    /** The child nodes, in the order they were emitted. */
    public final ArrayList<Node> children = new ArrayList<>();
    /** What the node is and how it shows: "kind", "modifier", "measurePolicy", "text" ... set by the UI stand-in. */
    public final HashMap<String, Object> props = new HashMap<>();
}
