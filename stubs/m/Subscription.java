// Stand-in for Compose animation-core's InfiniteTransition (its animation list and refresh flag).
package m;

import java.util.ArrayList;

public final class Subscription {
    /** _animations */
    public final ArrayList<Object> registry = new ArrayList<>();
    /** refreshChildNeeded */
    public final h0.f1 flag = new h0.f1(Boolean.FALSE);
}
