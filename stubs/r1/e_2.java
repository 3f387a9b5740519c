// Stand-in for Compose's ComposeUiNode.Companion instance (only read for a null check).
package r1;

public final class e_2 {
    public static final Object b = new Object();
}
