// Stand-in: R8's name for kotlin.coroutines.ContinuationInterceptor; a sub-interface of the real one.
package z3;

public interface e_2 extends f_2, kotlin.coroutines.ContinuationInterceptor {
}
