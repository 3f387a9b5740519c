// Stand-in for Compose runtime's ReadonlySnapshot.
package r0;

public final class e_2 extends g_2 {
    public e_2(long id, m_2 invalid, i4.c_2 readObserver) {
        super(id, readObserver);
    }
}
