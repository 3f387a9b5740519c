// Stand-in for Compose runtime's ComposableLambdaImpl: calls its block with the same arguments inside a group of its key.
package p0;

public class d_2 implements i4.e_2, i4.f_2, i4.g_2 {
    private final int key;
    private Object block;

    /**
     * @param key the group key
     * @param block the body: a Function2 (composer, changed), Function3 (x, composer, changed) or
     *              Function4 (x, y, composer, changed)
     * @param tracked whether the lambda is tracked for recomposition (all are: any write recomposes all)
     */
    public d_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    /** Replaces the block (rememberComposableLambda gives the remembered instance the new block). */
    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object e(Object composer, Object changed) {
        return run(composer, composer, changed);
    }

    @Override
    public Object d(Object p1, Object composer, Object changed) {
        return run(composer, p1, composer, changed);
    }

    @Override
    public Object j(Object p1, Object p2, Object composer, Object changed) {
        return run(composer, p1, p2, composer, changed);
    }

    private Object run(Object composer, Object... args) {
        h0.u_2 c = (h0.u_2) composer;
        c.a0(key);
        Object result = h0.b_2.call(block, args);
        c.p(false);
        return result;
    }
}
