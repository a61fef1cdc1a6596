// Stand-in for (Mutable)LiveData: holds the current value, gives it to an observer when it starts
// observing and each new one after, and drops the observer when its owner is destroyed.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class z_2 {
    private static final Object NOT_SET = new Object();

    private final List<y_2> observers = new CopyOnWriteArrayList<>();
    private volatile Object value = NOT_SET;

    /** Observes while the owner lives. */
    public void e(w_2 owner, y_2 observer) {
        if (owner.isDestroyed()) {
            return;
        }
        observers.add(observer);
        owner.onDestroy(() -> observers.remove(observer));
        Object current = value;
        if (current != NOT_SET) {
            observer.a(current);
        }
    }

    /** The current value, null before any. */
    public Object d() {
        Object current = value;
        return current != NOT_SET ? current : null;
    }

    /** Sets the value on the main thread and notifies the observers. */
    public void i(Object newValue) {
        value = newValue;
        for (y_2 observer : observers) {
            observer.a(newValue);
        }
    }

    /** Sets the value from any thread: it reaches the observers on the main thread. */
    public void j(Object newValue) {
        new Handler(Looper.getMainLooper()).post(() -> i(newValue));
    }
}
