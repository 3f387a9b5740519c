// Stand-in for Compose runtime's MutableIntState: an int value whose writes recompose.
package h0;

public final class l1_2 implements app.net.tunnel.Scope {
    private volatile int value;

    public l1_2(int value) {
        this.value = value;
    }

    /** getIntValue */
    @Override
    public int g() {
        return value;
    }

    /** setIntValue: a different value requests one recomposition. */
    @Override
    public void h(int newValue) {
        int old = value;
        value = newValue;
        if (old != newValue) {
            Host.invalidate();
        }
    }

    /** getIntValue under the name the Kotlin side calls. */
    public int intValue() {
        return value;
    }
}
