// Stand-in: another name for kotlin.jvm.functions.Function0 (called with invoke()); every i4.a_2 is one.
package functions;

public interface Action0 extends kotlin.jvm.functions.Function0<Object> {
}
