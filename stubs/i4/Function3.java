// Stand-in: another name for kotlin.jvm.functions.Function3; implementers write invoke(a, b, c) and also serve as i4.f_2.
package i4;

public interface Function3 extends f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object d(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
