// Stand-in for a fragment view's LifecycleOwner: alive until destroy(), which runs what was
// registered for that moment.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class w_2 implements u_2 {
    private final List<Runnable> onDestroy = new ArrayList<>();
    private boolean destroyed;

    public boolean isDestroyed() {
        return destroyed;
    }

    public void onDestroy(Runnable action) {
        if (destroyed) {
            action.run();
        } else {
            onDestroy.add(action);
        }
    }

    public void destroy() {
        destroyed = true;
        List<Runnable> actions = new ArrayList<>(onDestroy);
        onDestroy.clear();
        for (Runnable action : actions) {
            action.run();
        }
    }
}
