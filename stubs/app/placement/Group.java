// Stand-in for Compose foundation-layout's WindowInsetsHolder (its insets listener and user count).
package app.placement;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import java.util.List;

public final class Group {
    public final Listener listener = new Listener();
    /** accessCount */
    public int _attachCount;

    /** InsetsListener: takes the window insets as they are applied. */
    public static final class Listener extends WindowInsetsAnimation.Callback
            implements View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
        public Listener() {
            super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        }

        @Override
        public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
            // Returns the insets unchanged and records nothing, unlike Compose's listener, which
            // first stores them in its holder.
            return windowInsets;
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            view.requestApplyInsets();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }

        @Override
        public WindowInsets onProgress(WindowInsets windowInsets, List<WindowInsetsAnimation> animations) {
            return windowInsets;
        }
    }
}
