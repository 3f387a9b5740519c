// Stand-in for an R8-merged no-op animation block ({} passed to animateTo).
package callbacks;

public final class ValueChangeCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public ValueChangeCallback(int kind) {
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
