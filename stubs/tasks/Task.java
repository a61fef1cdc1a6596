// Stand-in for the play-services task: completes once, then tells its listeners.
package tasks;

import java.util.ArrayList;
import java.util.List;

public final class Task {
    public interface Listener {
        void onComplete(Task task);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void addOnCompleteListener(Listener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(this);
    }

    /** The first outcome wins; later ones are dropped. */
    void complete(Object value, Exception error) {
        synchronized (this) {
            if (complete) return;
            complete = true;
            result = value;
            exception = error;
        }
        for (Listener listener : listeners) listener.onComplete(this);
        listeners.clear();
    }
}
