// Stand-in: another name for kotlin.jvm.functions.Function2; implementers write invoke(a, b) and also serve as i4.e_2.
package i4;

public interface Function2 extends e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
