// Stand-in: another name for kotlin.jvm.functions.Function1; implementers write invoke(p) and also serve as i4.c_2.
package i4;

public interface Function1 extends c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object f(Object p1) {
        return invoke(p1);
    }
}
