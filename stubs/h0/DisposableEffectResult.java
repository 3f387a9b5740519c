// Stand-in for Compose runtime's DisposableEffectResult: what a DisposableEffect's effect returns (its onDispose).
package h0;

public interface DisposableEffectResult {
    void dispose();
}
