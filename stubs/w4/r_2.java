// Stand-in: hands R8's name for kotlinx.coroutines.flow.StateFlowKt (a = MutableStateFlow(value)) on to the real flow via w4.a0_2.
package w4;

public final class r_2 {
    private r_2() {
    }

    public static <T> a0_2<T> a(T value) {
        return new a0_2<>(value);
    }
}
