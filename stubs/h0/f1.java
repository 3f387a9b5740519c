// Stand-in for Compose runtime's MutableState<T> (SnapshotMutableStateImpl): a value whose writes recompose.
package h0;

public final class f1 implements app.net.tunnel.MutableState {
    private volatile Object value;

    public f1(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /** A write of a different value (structural equality) requests one recomposition. */
    @Override
    public void setValue(Object newValue) {
        Object old = value;
        value = newValue;
        if (old == null ? newValue != null : !old.equals(newValue)) {
            Host.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
