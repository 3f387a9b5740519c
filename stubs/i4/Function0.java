// Stand-in: another name for kotlin.jvm.functions.Function0; implementers write invoke() and also serve as i4.a_2.
package i4;

public interface Function0 extends a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
