// Stand-in for foundation's DefaultDebugIndicationInstance (its interaction source, as inputNode.pointerScope).
package interaction;

public final class DraggableNode {
    public final app.animation.DragAnimationNode.Input inputNode = new app.animation.DragAnimationNode.Input();
}
