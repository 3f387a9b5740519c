// Stand-in for androidx.core's ViewCompat.setWindowInsetsAnimationCallback.
package z2;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimations {
    private InsetsAnimations() {
    }

    public static void setCallback(View view, WindowInsetsAnimation.Callback callback) {
        // Requires API 30, unlike ViewCompat.
        view.setWindowInsetsAnimationCallback(callback);
    }
}
