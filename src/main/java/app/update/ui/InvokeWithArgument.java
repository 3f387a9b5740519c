package app.update.ui;

import i4.Function0;
import i4.Function1;
import app.vpn.Channel;
import v3.Unit;

/**
 * Binds one Channel to a one-argument action so it can be passed where a no-argument callback is
 * needed. The action's result is discarded and Unit is returned.
 */
public final class InvokeWithArgument implements Function0 {

    public final Function1 action;
    public final Channel argument;

    public InvokeWithArgument(Function1 action, Channel argument) {
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
