// Stand-in for Compose's EnterTransition (EnterTransitionImpl) and its plus.
package l;

public final class v0_2 {
    public v0_2(f1 data) {
    }

    public v0_2 a(v0_2 other) {
        return this;
    }
}
