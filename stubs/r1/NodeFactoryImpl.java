// Stand-in for ComposeUiNode.Constructor: makes an empty layout node (a box until a measure policy says otherwise).
package r1;

public final class NodeFactoryImpl implements node.NodeFactory, node.NodeConstructor {
    public static final NodeFactoryImpl INSTANCE = new NodeFactoryImpl();

    @Override
    public Object a() {
        return new h0.Node();
    }
}
