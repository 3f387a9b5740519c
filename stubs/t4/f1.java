// Stand-in: R8's name for kotlinx.coroutines.ThreadContextElement; a sub-interface of the real one.
package t4;

public interface f1 extends kotlinx.coroutines.ThreadContextElement<Object> {
}
