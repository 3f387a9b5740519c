package a0;

import android.content.Context;

import app.tunnel.UpdateInstaller;
import kotlin.Unit;

/**
 * An app action that R8 placed in this package. Kind 15 is the update dialog's "立即安装": it
 * installs the downloaded package.
 */
public final class i_2 implements i4.a_2 {
    public final Context context;

    public i_2(int kind, Context context) {
        this.context = context;
    }

    @Override
    public Object a() {
        UpdateInstaller.install(context);
        return Unit.INSTANCE;
    }
}
