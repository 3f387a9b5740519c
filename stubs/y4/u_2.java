// Stand-in: R8's name for kotlinx.coroutines.internal.ThreadState (an internal class; only cast to here).
package y4;

public final class u_2 {
    private u_2() {
    }
}
