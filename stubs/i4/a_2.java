// Stand-in: hands R8's name for kotlin.jvm.functions.Function0 (invoke() renamed a()) on to the real interface.
package i4;

public interface a_2 extends kotlin.jvm.functions.Function0<Object>, v3.c_2 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
