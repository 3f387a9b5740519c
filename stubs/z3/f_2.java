// Stand-in: R8's name for kotlin.coroutines.CoroutineContext.Element; a sub-interface of the real one.
package z3;

public interface f_2 extends h_2, kotlin.coroutines.CoroutineContext.Element {
}
