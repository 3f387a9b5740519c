// Stand-in: R8's name for kotlinx.coroutines.CoroutineDispatcher; a subclass of the real one.
package t4;

public abstract class o_2 extends kotlinx.coroutines.CoroutineDispatcher {
}
