// Stand-in for Compose runtime's ComposableLambda under its alias name; the one class is p0.d_2.
package lambdas;

public class ComposableLambda extends p0.d_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
