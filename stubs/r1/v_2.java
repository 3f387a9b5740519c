// Stand-in for Compose's node factory type (ComposeUiNode.Constructor, a Function0 that makes a node).
package r1;

public interface v_2 extends i4.a_2 {
}
