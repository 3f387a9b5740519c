// Stand-in for Compose's setContent + Recomposer: composes an activity's content, renders it, recomposes on state writes.
package h0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Host {
    private static final ArrayList<Host> live = new ArrayList<>();
    private static final AtomicBoolean posted = new AtomicBoolean();
    private static Handler handler;

    private final Activity activity;
    private final Object content;
    private final u_2 composer = new app.net.tunnel.Composer();
    private boolean composing;

    private Host(Activity activity, Object content) {
        this.activity = activity;
        this.content = content;
    }

    /**
     * Creates the composition of content (an i4.e_2 taking (composer, changed)) for the activity,
     * composes and renders it. A second call for the same activity replaces its composition.
     */
    public static void setContent(Activity activity, Object content) {
        Host host = new Host(activity, content);
        synchronized (live) {
            for (int i = live.size() - 1; i >= 0; i--) {
                Host old = live.get(i);
                if (old.activity == activity || old.activity.isDestroyed()) {
                    live.remove(i).dispose();
                }
            }
            live.add(host);
            // A request posted to a looper that was since reset (a new test run) never ran.
            handler = new Handler(Looper.getMainLooper());
            posted.set(false);
        }
        host.compose();
    }

    /** Requests one recomposition, posted to the main looper; requests before it runs are coalesced. */
    public static void invalidate() {
        if (posted.compareAndSet(false, true)) {
            Handler h;
            synchronized (live) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                h = handler;
            }
            h.post(Host::recomposeAll);
        }
    }

    private static void recomposeAll() {
        posted.set(false);
        ArrayList<Host> hosts;
        synchronized (live) {
            hosts = new ArrayList<>(live);
        }
        for (Host host : hosts) {
            if (host.activity.isDestroyed()) {
                synchronized (live) {
                    live.remove(host);
                }
                host.dispose();
            } else {
                host.compose();
            }
        }
    }

    /** One pass from the root, then the node tree is rendered and effects are started or stopped. */
    private void compose() {
        if (composing) {
            invalidate();
            return;
        }
        composing = true;
        try {
            Node root = new Node();
            Map<Object, Object> rootLocals = r1.NodeRenderer.rootLocals(activity);
            composer.startPass(root, new app.net.tunnel.v1_2(rootLocals));
            b_2.call(content, composer, 0);
            composer.endPass();
            applyObservers();
            r1.NodeRenderer.render(activity, root);
        } finally {
            composing = false;
        }
    }

    private void applyObservers() {
        ArrayList<RememberObserver> forgotten = new ArrayList<>(composer.forgetting);
        ArrayList<RememberObserver> remembered = new ArrayList<>(composer.remembering);
        composer.forgetting.clear();
        composer.remembering.clear();
        for (RememberObserver observer : forgotten) {
            observer.onForgotten();
        }
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
    }

    private void dispose() {
        composer.disposeAll();
        applyObservers();
    }
}
