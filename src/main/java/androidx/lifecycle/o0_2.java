package androidx.lifecycle;

import android.app.Activity;
import kotlin.Unit;

/**
 * An activity callback of the app (MainContentLambda passes kind 1 as the terms screen's second
 * action): declining the terms closes the app.
 */
public final class o0_2 implements i4.a_2 {
    public final Activity activity;

    public o0_2(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object a() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
