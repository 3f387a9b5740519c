// Stand-in for Compose foundation's LazySaveableStateHolder (its previously composed keys).
package v;

import java.util.HashSet;
import java.util.Map;

public final class Binding {
    public final Keys holder = new Keys();

    public Binding(q0.Source parentRegistry, Map<?, ?> restored, q0.Target wrappedHolder) {
    }

    /** previouslyComposedKeys: a key is taken out while its item is composed and put back when it leaves. */
    public static final class Keys {
        private final HashSet<Object> previouslyComposed = new HashSet<>();

        public void track(Object key) {
            previouslyComposed.remove(key);
        }

        public void untrack(Object key) {
            previouslyComposed.add(key);
        }
    }
}
