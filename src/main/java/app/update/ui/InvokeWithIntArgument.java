package app.update.ui;

import i4.Function0;
import i4.Function1;
import v3.Unit;

/**
 * Binds an int to a one-argument action. The int is boxed with Integer.valueOf on each call, and
 * the action's result is discarded.
 */
public final class InvokeWithIntArgument implements Function0 {

    public final Function1 action;
    public final int value;

    public InvokeWithIntArgument(Function1 action, int value) {
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
