/*
 * Adapts a stored callback and a boolean into a no-argument call that returns Unit. Which
 * constructor ran fixes kind, and kind alone decides what a() does.
 */
package app.update.ui;

import kotlin.Unit;

/**
 * Callback that either runs an action unless suppressed (kind 0), or passes the
 * negated state to a one-argument callback (kind 1).
 */
public final class ActionCallback implements i4.a_2 {
    public final int kind;
    public final v3.c_2 callback;
    public final boolean state;

    /**
     * The (state, action) order gives kind 0, so with state true a() does nothing at all.
     */
    public ActionCallback(boolean state, i4.a_2 callback) {
        this.kind = 0;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                i4.a_2 action = (i4.a_2) this.callback;
                if (!this.state) {
                    action.a();
                }
                return Unit.INSTANCE;
            default:
                ((i4.c_2) this.callback).f(Boolean.valueOf(!this.state));
                return Unit.INSTANCE;
        }
    }

    /**
     * The (callback, state) order gives kind 1, so state true makes a() pass Boolean.FALSE to f.
     */
    public ActionCallback(i4.c_2 callback, boolean state) {
        this.kind = 1;
        this.callback = callback;
        this.state = state;
    }
}
