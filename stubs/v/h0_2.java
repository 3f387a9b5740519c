// Stand-in for Compose's LazySaveableStateHolder: performSave() (c) gives the saved states by key (none are kept here).
package v;

import java.util.HashMap;
import java.util.Map;

public final class h0_2 {
    public Map c() {
        return new HashMap();
    }
}
