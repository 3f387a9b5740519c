// Stand-in for Compose's ComposeUiNode.Companion: the node constructor and property setters (fields and getters).
package r1;

public final class d_2 {
    public static final v_2 b = NodeFactoryImpl.INSTANCE;
    public static final c_2 c = new NodeSetterImpl(NodeSetterImpl.MODIFIER);
    public static final c_2 d = new NodeSetterImpl(NodeSetterImpl.LOCALS);
    public static final c_2 e = new NodeSetterImpl(NodeSetterImpl.MEASURE_POLICY);
    public static final c_2 f = new NodeSetterImpl(NodeSetterImpl.KEY_HASH);

    public static v_2 a() {
        return b;
    }

    public static c_2 b() {
        return f;
    }

    public static c_2 c() {
        return e;
    }

    public static c_2 d() {
        return c;
    }

    public static c_2 e() {
        return d;
    }
}
