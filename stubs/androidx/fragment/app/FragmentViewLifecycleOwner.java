// Stand-in for a fragment view's LifecycleOwner: started by start(), alive until destroy(); each
// runs what was registered for that moment.
package androidx.fragment.app;

import androidx.lifecycle.u_2;

import java.util.ArrayList;
import java.util.List;

public final class FragmentViewLifecycleOwner implements u_2 {
    private final List<Runnable> onStart = new ArrayList<>();
    private final List<Runnable> onDestroy = new ArrayList<>();
    private boolean started;
    private boolean destroyed;

    /**
     * There is no stopped state here, so isStarted stays true until destroy; a real fragment view
     * Lifecycle drops below STARTED when the view stops.
     */
    public boolean isStarted() {
        return started && !destroyed;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void onStart(Runnable action) {
        when(started, onStart, action);
    }

    public void onDestroy(Runnable action) {
        when(destroyed, onDestroy, action);
    }

    public void start() {
        started = true;
        runAll(onStart);
    }

    public void destroy() {
        destroyed = true;
        onStart.clear();
        runAll(onDestroy);
    }

    private static void when(boolean reached, List<Runnable> actions, Runnable action) {
        if (reached) {
            action.run();
        } else {
            actions.add(action);
        }
    }

    private static void runAll(List<Runnable> actions) {
        List<Runnable> copy = new ArrayList<>(actions);
        actions.clear();
        copy.forEach(Runnable::run);
    }
}
