// Stand-in for Compose's ExitTransition (ExitTransitionImpl) and its plus.
package l;

public final class w0_2 {
    public w0_2(f1 data) {
    }

    public w0_2 a(w0_2 other) {
        return this;
    }
}
