// Stand-in for compose-ui's SuspendingPointerInputModifierNodeImpl (its PointerInputEventHandler).
package input;

public final class PointerInputElement {
    /** A suspend (node, continuation) function. */
    public kotlin.jvm.functions.Function2<Object, Object, Object> pointerInputEventHandler;
}
