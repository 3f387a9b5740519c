// Stand-in for Compose's node factory under the alias node.NodeConstructor.
package node;

public interface NodeConstructor extends r1.v_2 {
}
