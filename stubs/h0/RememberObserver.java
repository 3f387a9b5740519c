// Stand-in for Compose runtime's RememberObserver: a remembered value told when it enters and leaves the composition.
package h0;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
