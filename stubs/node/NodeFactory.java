// Stand-in for Compose's node factory under the alias node.NodeFactory.
package node;

public interface NodeFactory extends r1.v_2 {
}
