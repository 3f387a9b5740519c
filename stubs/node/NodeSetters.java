// Stand-in for Compose's ComposeUiNode.Companion under the alias node.NodeSetters.
package node;

public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = r1.NodeFactoryImpl.INSTANCE;
    /**
     * Both constructor fields share NodeFactoryImpl, which builds an h0.Node rather than Compose's
     * LayoutNode.
     */
    public static final NodeConstructor nodeConstructor = r1.NodeFactoryImpl.INSTANCE;
    public static final NodeSetter SET_MEASURE_POLICY = (NodeSetter) r1.d_2.e;
    public static final NodeSetter SET_LOCALS = (NodeSetter) r1.d_2.d;
    public static final NodeSetter SET_KEY_HASH = (NodeSetter) r1.d_2.f;
    public static final NodeSetter SET_MODIFIER = (NodeSetter) r1.d_2.c;
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = SET_LOCALS;
    public static final NodeSetter setKeyHash = SET_KEY_HASH;
    public static final NodeSetter setModifier = SET_MODIFIER;
}
