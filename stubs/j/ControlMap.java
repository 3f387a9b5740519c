// Stand-in for androidx.collection's MutableScatterSet (only add is called).
package j;

import java.util.HashSet;

public final class ControlMap {
    private final HashSet<Object> elements = new HashSet<>();

    /** add(element): true if it was not there. */
    public boolean accept(Object element) {
        return elements.add(element);
    }
}
