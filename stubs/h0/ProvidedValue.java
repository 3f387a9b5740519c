// Stand-in for Compose runtime's ProvidedValue: a composition local bound to a value.
package h0;

public final class ProvidedValue {
    public final Object local;
    public final Object value;

    public ProvidedValue(Object local, Object value) {
        this.local = local;
        this.value = value;
    }
}
