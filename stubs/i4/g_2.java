// Stand-in: hands R8's name for kotlin.jvm.functions.Function4 (invoke(a, b, c, d) renamed j(a, b, c, d)) on to the real interface.
package i4;

public interface g_2 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, v3.c_2 {
    Object j(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return j(p1, p2, p3, p4);
    }
}
