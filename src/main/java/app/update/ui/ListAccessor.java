/*
 * Implements a one-argument function whose behaviour depends on kind. Kinds 0 and 1 index into a
 * list, and any other kind creates an r0.e_2 with a new id.
 */
package app.update.ui;

import java.util.List;

public final class ListAccessor implements i4.c_2 {

    public final int kind;
    public final Object source;

    public ListAccessor(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object f(Object obj) {
        switch (kind) {
            case 0: {
                // The element is read but not returned, so kinds 0 and 1 return null. An index
                // outside the list still throws IndexOutOfBoundsException.
                int argument = ((Number) obj).intValue();
                ((List) this.source).get(argument);
                break;
            }
            case 1: {
                int argument = ((Number) obj).intValue();
                ((List) this.source).get(argument);
                break;
            }
            default: {
                r0.m_2 snapshotIds = (r0.m_2) obj;
                long id;
                // Takes the next id under the shared lock.
                synchronized (r0.o_2.c) {
                    // The read and the increment sit in one block, so concurrent callers never
                    // share an id. With the counter at 5, this call gets 5 and leaves 6.
                    id = r0.o_2.e;
                    r0.o_2.e = id + 1;
                }
                i4.c_2 callback = (i4.c_2) this.source;
                return new r0.e_2(id, snapshotIds, callback);
            }
        }
        return null;
    }
}
