// Stand-in: another name for kotlin.jvm.functions.Function1 (called with invoke(p)); every i4.c_2 is one.
package functions;

public interface Action1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
