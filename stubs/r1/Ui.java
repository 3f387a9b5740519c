// Stand-in helper for the Compose UI stand-in: emits widget nodes into the composer's h0.Node tree and calls content lambdas.
package r1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class Ui {
    private static final int CONTENT_KEY = 0x55490001;

    private Ui() {
    }

    /** Begins a node of the given kind and modifier (end it with composer.finishNode()). */
    public static h0.Node begin(h0.u_2 composer, String kind, t0.m_2 modifier) {
        h0.Node node = composer.beginNode();
        node.props.put("kind", kind);
        node.props.put("modifier", modifier == null ? t0.j_2.a : modifier);
        return node;
    }

    /** Calls a content lambda inside its own group: (composer, changed), or (scope, composer, changed) when scope is given. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void content(Object content, Object scope, h0.u_2 composer) {
        if (content == null) {
            return;
        }
        composer.a0(CONTENT_KEY);
        if (scope != null && content instanceof Function3) {
            ((Function3) content).invoke(scope, composer, 0);
        } else {
            ((Function2) content).invoke(composer, 0);
        }
        composer.p(false);
    }

    /** A lazy list: a "lazy" node whose children are every item of the scope, each in a group of its own. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazy(h0.u_2 composer, t0.m_2 modifier, s.x_2 contentPadding, boolean vertical, u.g_2 scope) {
        h0.Node node = begin(composer, "lazy", modifier);
        node.props.put("vertical", vertical);
        if (contentPadding != null) {
            node.props.put("contentPadding", contentPadding.all);
        }
        int key = 0;
        for (Object[] entry : scope.a.entries) {
            int count = (Integer) entry[0];
            Object itemContent = entry[1];
            if (count < 0) {
                composer.a0(CONTENT_KEY + 1 + key++);
                ((Function3) itemContent).invoke(u.c_2.INSTANCE, composer, 0);
                composer.p(false);
            } else {
                for (int i = 0; i < count; i++) {
                    composer.a0(CONTENT_KEY + 1 + key++);
                    ((Function4) itemContent).invoke(u.c_2.INSTANCE, i, composer, 0);
                    composer.p(false);
                }
            }
        }
        composer.finishNode();
    }
}
