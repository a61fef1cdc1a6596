// Stand-in for an API client's call lifecycle, which keeps the listeners added to it.
package api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listeners.CallbackAdapter;

public final class CallLifecycle {
    public final List<CallbackAdapter> listeners = new CopyOnWriteArrayList<>();

    public void addListener(CallbackAdapter listener) {
        listeners.add(listener);
    }
}
