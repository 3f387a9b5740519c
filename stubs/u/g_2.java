// Stand-in for Compose's LazyListScope: collects a lazy list's items (item / items(count)) for composing them all.
package u;

import java.util.ArrayList;

public final class g_2 {
    /** The intervals: each entry is {count, itemContent} (count -1 for a single item(content)). */
    public final Intervals a = new Intervals();

    /** LazyListIntervalContent(content): runs the list's DSL. */
    public g_2(i4.c_2 content) {
        content.f(this);
    }

    /** item { content }: content is a (LazyItemScope, Composer, Int) lambda. */
    public void item(Object content) {
        a.entries.add(new Object[] {-1, content});
    }

    /** items(count) { index -> }: itemContent is a (LazyItemScope, Int, Composer, Int) lambda. */
    public void items(int count, Object itemContent) {
        a.entries.add(new Object[] {count, itemContent});
    }

    public static final class Intervals {
        public final ArrayList<Object[]> entries = new ArrayList<>();

        /** addInterval(count, interval) with a b4.f_2 interval. */
        public void a(int count, Object interval) {
            entries.add(new Object[] {count, ((b4.f_2) interval).c});
        }
    }
}
