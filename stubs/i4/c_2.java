// Stand-in: hands R8's name for kotlin.jvm.functions.Function1 (invoke(p) renamed f(p)) on to the real interface.
package i4;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object>, v3.c_2 {
    Object f(Object p1);

    @Override
    default Object invoke(Object p1) {
        return f(p1);
    }
}
