// Stand-in for Compose's LazyItemScope (the receiver of a lazy list item's content).
package u;

public interface c_2 {
    c_2 INSTANCE = new c_2() {
    };
}
