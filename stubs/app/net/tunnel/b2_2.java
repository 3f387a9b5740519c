// Stand-in for Compose runtime's RecomposeScopeImpl: endRestartGroup()'s scope, holding the restart block.
package app.net.tunnel;

public final class b2_2 {
    /**
     * The restart block (updateScope): a (composer, changed) function. It is kept but not called;
     * any state write recomposes the whole composition from its root.
     */
    public Object d;
}
