// Stand-in for an onDispose {} that does nothing (a DisposableEffectResult).
package m;

public final class Empty implements h0.DisposableEffectResult {
    @Override
    public void dispose() {
    }
}
