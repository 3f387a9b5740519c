/*
 * Serves as the restart block for two screens that each take only a content lambda. Kind 0 re-runs
 * ChannelScreen.Content, and any other kind re-runs ThemeScreen.Content, both with the stored
 * content.
 */
package app.update.ui;

import kotlin.Unit;
import theme.ThemeScreen;

/**
 * Restart block for a composable that only takes a content lambda; kind picks which one is re-run.
 */
public final class ScreenContentAdapter implements i4.e_2 {

    public final int kind;
    public final p0.d_2 content;

    /**
     * The changed argument is not stored; both branches keep only content, so e rebuilds its flags
     * itself.
     */
    public ScreenContentAdapter(p0.d_2 content, int changed, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.content = content;
                return;
            default:
                this.content = content;
        }
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                h0.u_2 composer = (h0.u_2) obj;
                ((Integer) obj2).intValue();
                // The incoming int is ignored, and the flags come from h0.b_2.v applied to the
                // constant 7.
                int iUpdateChangedFlags = h0.b_2.v(7);
                ChannelScreen.Content(content, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                h0.u_2 composer2 = (h0.u_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = h0.b_2.v(7);
                ThemeScreen.Content(content, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
