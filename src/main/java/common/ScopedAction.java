package common;

import app.net.tunnel.Scope;
import kotlin.Unit;

/**
 * Actions on the home screen's selected tab. Kind 16 (the status panel's "current channel" card)
 * opens the channel tab.
 */
public final class ScopedAction implements i4.a_2 {
    public final Scope selectedTab;

    public ScopedAction(int kind, Scope selectedTab) {
        this.selectedTab = selectedTab;
    }

    @Override
    public Object a() {
        selectedTab.h(1);
        return Unit.INSTANCE;
    }
}
