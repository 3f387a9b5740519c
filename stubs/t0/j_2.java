// Stand-in for Compose's Modifier.Companion: the empty modifier chain.
package t0;

import java.util.Collections;
import java.util.List;

public class j_2 implements m_2 {
    public static final j_2 a = new j_2();

    @Override
    public final List<Object[]> elements() {
        return Collections.emptyList();
    }
}
