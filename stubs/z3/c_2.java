// Stand-in: R8's name for kotlin.coroutines.Continuation (a sub-interface of the real one).
package z3;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
