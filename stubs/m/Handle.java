// Stand-in for R8's merged onDispose results of several DisposableEffects, told apart by kind.
package m;

public final class Handle implements h0.DisposableEffectResult {
    private final int kind;
    private final Object owner;
    private final Object item;

    public Handle(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    /** Undoes what the effect did: 0 and 1 remove the item added, 3 removes the lifecycle observer, 4 counts a user off. */
    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                ((Subscription) owner).registry.remove(item);
                break;
            case 1:
                ((Tracker) owner).items.remove(item);
                break;
            case 3:
                ((androidx.lifecycle.LifecycleOwner) owner).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) item);
                break;
            case 4:
                ((app.placement.Group) owner)._attachCount--;
                break;
            case 7:
                ((v.Binding) owner).holder.untrack(item);
                break;
            default:
                break;
        }
    }
}
