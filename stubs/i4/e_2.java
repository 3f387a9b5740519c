// Stand-in: hands R8's name for kotlin.jvm.functions.Function2 (invoke(a, b) renamed e(a, b)) on to the real interface.
package i4;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object>, v3.c_2 {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return e(p1, p2);
    }
}
