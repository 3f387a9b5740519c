// Stand-in for Compose's node property setter type (ComposeUiNode's Function2<node, value>).
package r1;

public interface c_2 extends i4.e_2 {
}
