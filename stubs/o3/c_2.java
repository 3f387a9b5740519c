// Stand-in: R8's name for kotlin.NoWhenBranchMatchedException (a subclass of the real one).
package o3;

public class c_2 extends kotlin.NoWhenBranchMatchedException {
    public c_2() {
        super();
    }
}
