// Stand-in for Compose's AnimatedVisibilityScope (the receiver of animated content).
package l;

public interface c0 {
    c0 INSTANCE = new c0() {
    };
}
