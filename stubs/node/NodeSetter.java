// Stand-in for Compose's node property setter under the alias node.NodeSetter.
package node;

public interface NodeSetter extends r1.c_2 {
}
