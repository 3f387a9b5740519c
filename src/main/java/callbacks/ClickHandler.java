package callbacks;

import kotlin.Unit;

/** A remembered click: runs the wrapped action (the variant only tells the call sites apart). */
public final class ClickHandler implements i4.a_2 {
    private final i4.a_2 action;

    public ClickHandler(i4.a_2 action, int variant) {
        this.action = action;
    }

    @Override
    public Object a() {
        action.a();
        return Unit.INSTANCE;
    }
}
