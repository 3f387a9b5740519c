package app.update.ui;

import kotlin.Unit;

/**
 * A settings row's switch. Kind 0: shows value, a tap calls back with the new value (Function1).
 * Kind 1: the row's flag means "picked by hand", so the switch shows its inverse and a tap runs
 * the action (Function0).
 */
public final class SwitchContent implements i4.e_2 {
    private final int kind;
    private final Object callback;
    private final boolean value;

    public SwitchContent(int kind, Object callback, boolean value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public Object e(Object composer, Object changed) {
        boolean checked = kind == 0 ? value : !value;
        i4.a_2 onToggle = kind == 0 ? new ActionCallback((i4.c_2) callback, value) : (i4.a_2) callback;
        AgreementScreen.toggle(checked, onToggle, (h0.u_2) composer);
        return Unit.INSTANCE;
    }
}
