// Stand-in for Compose runtime's Composer.Companion under its alias name; EMPTY is the one marker h0.n_2.a.
package app.net.tunnel;

public final class Empties {
    public static final h0.b1_2 EMPTY = h0.n_2.a;

    private Empties() {
    }
}
