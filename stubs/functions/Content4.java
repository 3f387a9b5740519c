// Stand-in: another name for kotlin.jvm.functions.Function4; implementers write invoke(a, b, c, d) and also serve as i4.g_2.
package functions;

public interface Content4 extends i4.g_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object j(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
