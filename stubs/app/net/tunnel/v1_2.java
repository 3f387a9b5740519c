// Stand-in for Compose runtime's PersistentCompositionLocalMap: the composition locals in force at a point.
package app.net.tunnel;

import java.util.HashMap;
import java.util.Map;

public final class v1_2 implements CompositionLocalMap, runtime.LocalMap {
    private final HashMap<Object, Object> values;

    public v1_2(Map<?, ?> values) {
        this.values = new HashMap<>(values);
    }

    /** A new map with one more binding; this one is unchanged. */
    public v1_2 plus(Object local, Object value) {
        v1_2 next = new v1_2(values);
        next.values.put(local, value);
        return next;
    }

    /** The provided value, else the local's default. */
    public Object read(Object local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return local instanceof c3_2 ? ((c3_2) local).defaultValue() : null;
    }
}
