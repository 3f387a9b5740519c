// Stand-in for Compose runtime's Composer (ComposerImpl): a tree of groups with remembered slots, building an h0.Node tree.
package h0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.Set;

/**
 * A group is its key (and, for movable groups, its data key) plus its occurrence among the siblings
 * started so far with that key. Each group keeps its remembered slots in call order across passes.
 * Nothing is ever skipped, and every pass emits a fresh node tree (the composer is always inserting).
 * Both the obfuscated members (a0, p, P, k0 ...) and the real names (startReplaceGroup, end,
 * rememberedValue ...) that the code calls are here.
 */
public class u_2 {
    /** Group key used for node groups (startReusableNode / beginNode). */
    private static final int NODE_KEY = 125;

    /** inserting (always true: every pass builds new nodes). */
    public boolean S = true;
    /** inserting, under its real name. */
    public boolean inserting = true;
    /** compoundKeyHash of the current group. */
    public long T;
    /** compoundKeyHash, under its real name. */
    public long compoundKeyHash;
    /** applyCoroutineContext; null means the main dispatcher (see z0_2). */
    public z3.h_2 R;

    private static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        int cursor;
        int lastRead = -1;
        ArrayList<Group> children = new ArrayList<>();
        ArrayList<Group> visiting;
        boolean skipped;
        boolean isNode;
        boolean nodePushed;
        long savedHash;
        app.net.tunnel.b2_2 scope;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    private final Group root = new Group(0, null);
    private final ArrayList<Group> stack = new ArrayList<>();
    private final ArrayList<Node> nodeStack = new ArrayList<>();
    private Group current = root;
    private Node node;
    app.net.tunnel.v1_2 locals = new app.net.tunnel.v1_2(Collections.emptyMap());
    final ArrayList<RememberObserver> remembering = new ArrayList<>();
    final ArrayList<RememberObserver> forgetting = new ArrayList<>();

    // ---- passes (used by Host) ----

    /** Starts a pass from the root group, emitting nodes under rootNode. */
    void startPass(Node rootNode, app.net.tunnel.v1_2 rootLocals) {
        stack.clear();
        nodeStack.clear();
        current = root;
        node = rootNode;
        locals = rootLocals;
        setHash(0);
        enter(root);
    }

    /** Ends the pass: groups of the last pass that were not visited are dropped. */
    void endPass() {
        while (!stack.isEmpty()) {
            endGroupInternal();
        }
        leave(root);
    }

    /** Drops every group (the composition is disposed). */
    void disposeAll() {
        drop(root);
        root.children = new ArrayList<>();
        root.slots.clear();
    }

    private void setHash(long hash) {
        T = hash;
        compoundKeyHash = hash;
    }

    private static void enter(Group g) {
        g.cursor = 0;
        g.lastRead = -1;
        g.skipped = false;
        g.nodePushed = false;
        g.visiting = new ArrayList<>();
    }

    private void leave(Group g) {
        if (!g.skipped) {
            Set<Group> seen = Collections.newSetFromMap(new IdentityHashMap<>());
            seen.addAll(g.visiting);
            for (Group old : g.children) {
                if (!seen.contains(old)) {
                    drop(old);
                }
            }
            g.children = g.visiting;
            // Slots past the last one used this pass belong to code that no longer runs.
            while (g.slots.size() > g.cursor) {
                forget(g.slots.remove(g.slots.size() - 1));
            }
        }
        g.visiting = null;
    }

    private void drop(Group g) {
        for (Object slot : g.slots) {
            forget(slot);
        }
        for (Group child : g.children) {
            drop(child);
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            RememberObserver observer = (RememberObserver) value;
            if (!remembering.remove(observer)) {
                forgetting.add(observer);
            }
        }
    }

    private void startGroupInternal(int key, Object dataKey) {
        Group parent = current;
        if (parent.visiting == null) {
            enter(parent);
        }
        int occurrence = 0;
        for (Group g : parent.visiting) {
            if (g.key == key && Objects.equals(g.dataKey, dataKey)) {
                occurrence++;
            }
        }
        Group found = null;
        for (Group g : parent.children) {
            if (g.key == key && Objects.equals(g.dataKey, dataKey) && occurrence-- == 0) {
                found = g;
                break;
            }
        }
        if (found == null) {
            found = new Group(key, dataKey);
        }
        parent.visiting.add(found);
        parent.lastRead = -1;
        stack.add(parent);
        enter(found);
        found.isNode = false;
        found.savedHash = T;
        setHash(Long.rotateLeft(T, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode()));
        current = found;
    }

    private Group endGroupInternal() {
        Group g = current;
        if (stack.isEmpty()) {
            throw new IllegalStateException("end of a group that was not started");
        }
        if (g.isNode && g.nodePushed) {
            node = nodeStack.remove(nodeStack.size() - 1);
        }
        leave(g);
        setHash(g.savedHash);
        current = stack.remove(stack.size() - 1);
        return g;
    }

    // ---- groups ----

    /** startRestartGroup */
    public u_2 b0(int key) {
        startGroupInternal(key, null);
        return this;
    }

    /** endRestartGroup: the group's scope, whose restart block (d) the caller sets. */
    public app.net.tunnel.b2_2 t() {
        Group g = endGroupInternal();
        if (g.scope == null) {
            g.scope = new app.net.tunnel.b2_2();
        }
        return g.scope;
    }

    /** startReplaceGroup */
    public void a0(int key) {
        startGroupInternal(key, null);
    }

    /** endReplaceGroup */
    public void s() {
        endGroupInternal();
    }

    /** end(isNode): true ends a node started by d0(), false ends a replace group. */
    public void p(boolean isNode) {
        endGroupInternal();
    }

    /** startMovableGroup: a group told apart from its siblings by dataKey as well. */
    public void startMovableGroup(int key, Object dataKey) {
        startGroupInternal(key, dataKey);
    }

    public void endMovableGroup() {
        endGroupInternal();
    }

    /** shouldExecute(parametersChanged, flags): bodies always run (nothing is skipped). */
    public boolean S(int flags, boolean parametersChanged) {
        return true;
    }

    /** skipToGroupEnd: keeps what the current group holds. */
    public void V() {
        current.skipped = true;
    }

    // ---- remembered slots ----

    /** rememberedValue: the group's next slot, or n_2.a (Empty) the first time. */
    public Object P() {
        Group g = current;
        if (g.visiting == null) {
            enter(g);
        }
        if (g.cursor >= g.slots.size()) {
            g.slots.add(n_2.a);
        }
        g.lastRead = g.cursor;
        return g.slots.get(g.cursor++);
    }

    /** updateRememberedValue: writes the slot just read (or the next slot when none was read). */
    public void k0(Object value) {
        Object old = write(value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                RememberObserver observer = (RememberObserver) value;
                if (!forgetting.remove(observer)) {
                    remembering.add(observer);
                }
            }
        }
    }

    private Object write(Object value) {
        Group g = current;
        if (g.visiting == null) {
            enter(g);
        }
        int index;
        if (g.lastRead >= 0) {
            index = g.lastRead;
            g.lastRead = -1;
        } else {
            index = g.cursor++;
            while (g.slots.size() <= index) {
                g.slots.add(n_2.a);
            }
        }
        return g.slots.set(index, value);
    }

    private boolean changedTo(Object value, boolean identity) {
        Object stored = P();
        boolean differs = identity ? stored != value : !Objects.equals(stored, value);
        if (differs) {
            write(value);
        } else {
            current.lastRead = -1;
        }
        return differs;
    }

    /** changed(Any?) */
    public boolean f(Object value) {
        return changedTo(value, false);
    }

    /** changedInstance(Any?) */
    public boolean h(Object value) {
        return changedTo(value, true);
    }

    /** changed(Boolean) */
    public boolean g(boolean value) {
        return changedTo(value, false);
    }

    /** changed(Int) */
    public boolean d(int value) {
        return changedTo(value, false);
    }

    /** changed(Long) */
    public boolean e(long value) {
        return changedTo(value, false);
    }

    // ---- nodes ----

    /** getInserting */
    public boolean D() {
        return S;
    }

    /** getApplier: the node that new nodes are added to (never null). */
    public Object y() {
        return node;
    }

    /** startReusableNode: opens a node group; k(factory) or n0() then makes the node. */
    public void d0() {
        startGroupInternal(NODE_KEY, null);
        current.isNode = true;
    }

    /** createNode(factory): the factory (a Function0) makes the node, added to the current node. */
    public void k(Object factory) {
        Object made = ((kotlin.jvm.functions.Function0<?>) factory).invoke();
        pushNode(made instanceof Node ? (Node) made : new Node());
    }

    /** useNode: there is no node to reuse (each pass builds a new tree), so a plain one is added. */
    public void n0() {
        pushNode(new Node());
    }

    private void pushNode(Node made) {
        node.children.add(made);
        nodeStack.add(node);
        node = made;
        current.nodePushed = true;
    }

    /** endNode */
    public void r() {
        endGroupInternal();
    }

    /** The node that Updater.set applies to. */
    public Node currentNode() {
        return node;
    }

    /** For stand-in code: a new plain node added to the current one, which becomes current. */
    public Node beginNode() {
        d0();
        Node made = new Node();
        pushNode(made);
        return made;
    }

    /** Ends the node begun by beginNode(). */
    public void finishNode() {
        endGroupInternal();
    }

    // ---- composition locals ----

    /** consume(CompositionLocal): the nearest provided value, else the local's default. */
    public Object j(Object local) {
        return locals.read(local);
    }

    /** currentCompositionLocalMap */
    public app.net.tunnel.v1_2 z() {
        return locals;
    }

    /** currentCompositionLocalScope (same map as z()). */
    public app.net.tunnel.v1_2 l() {
        return locals;
    }

    // ---- the same members under their real names (app.net.tunnel.Composer callers) ----

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return S(flags, parametersChanged);
    }

    public void skipToGroupEnd() {
        V();
    }

    public Object rememberedValue() {
        return P();
    }

    public void updateRememberedValue(Object value) {
        k0(value);
    }

    public void startReplaceGroup(int key) {
        a0(key);
    }

    public void startReplaceableGroup(int key) {
        a0(key);
    }

    public void end(boolean isNode) {
        p(isNode);
    }

    public void endGroup(boolean isNode) {
        p(isNode);
    }

    public boolean changed(Object value) {
        return f(value);
    }

    public void startReusableNode() {
        d0();
    }

    public void startNode() {
        d0();
    }

    public void createNode(Object factory) {
        k(factory);
    }

    public void useNode() {
        n0();
    }

    public app.net.tunnel.v1_2 currentLocalMap() {
        return locals;
    }

    public app.net.tunnel.v1_2 getCurrentCompositionLocalMap() {
        return locals;
    }
}
