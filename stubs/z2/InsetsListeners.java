// Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener.
package z2;

import android.view.View;

public final class InsetsListeners {
    private InsetsListeners() {
    }

    public static void setOnApply(View view, View.OnApplyWindowInsetsListener listener) {
        // Platform listener, not androidx's interface.
        view.setOnApplyWindowInsetsListener(listener);
    }
}
