// Stand-in for Compose runtime's ProvidableCompositionLocal (staticCompositionLocalOf).
package app.net.tunnel;

public class c3_2 {
    private final Object defaultFactory;
    private Object defaultValue;
    private boolean defaultMade;

    /** @param defaultFactory a Function0 (i4.a_2) giving the value used where none is provided */
    public c3_2(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** provides(value): the pair that CompositionLocalProvider binds. */
    public h0.ProvidedValue a(Object value) {
        return new h0.ProvidedValue(this, value);
    }

    /** The default value, made once from the factory. */
    public synchronized Object defaultValue() {
        if (!defaultMade) {
            defaultValue = defaultFactory == null ? null : ((kotlin.jvm.functions.Function0<?>) defaultFactory).invoke();
            defaultMade = true;
        }
        return defaultValue;
    }
}
