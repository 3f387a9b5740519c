// Stand-in for ComposeUiNode's setters: write the measure policy / modifier a layout gives into the h0.Node.
package r1;

public final class NodeSetterImpl implements node.NodeSetter {
    public static final int MEASURE_POLICY = 0, MODIFIER = 1, LOCALS = 2, KEY_HASH = 3;
    private final int what;

    public NodeSetterImpl(int what) {
        this.what = what;
    }

    @Override
    public Object e(Object node, Object value) {
        h0.Node n = (h0.Node) node;
        if (what == MEASURE_POLICY && value instanceof p1.l0_2) {
            p1.l0_2 policy = (p1.l0_2) value;
            n.props.put("measurePolicy", policy);
            n.props.put("kind", policy.kind);
        } else if (what == MODIFIER && value instanceof t0.m_2) {
            n.props.put("modifier", value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
