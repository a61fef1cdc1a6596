// Stand-in for (Mutable)LiveData: holds the current value, gives it to an observer once its owner
// is started and each new one after, and drops the observer when its owner is destroyed.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentViewLifecycleOwner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MutableLiveData {
    private static final Object NOT_SET = new Object();

    private final List<Map.Entry<Observer, FragmentViewLifecycleOwner>> observers = new CopyOnWriteArrayList<>();
    private volatile Object value = NOT_SET;

    /** Observes while the owner lives. */
    public void observe(FragmentViewLifecycleOwner owner, Observer observer) {
        if (owner.isDestroyed()) {
            return;
        }
        Map.Entry<Observer, FragmentViewLifecycleOwner> entry = Map.entry(observer, owner);
        observers.add(entry);
        owner.onDestroy(() -> observers.remove(entry));
        owner.onStart(() -> {
            Object current = value;
            if (current != NOT_SET) {
                observer.onChanged(current);
            }
        });
    }

    /** The current value, null before any. */
    public Object getValue() {
        Object current = value;
        return current != NOT_SET ? current : null;
    }

    /** Sets the value on the main thread and notifies the observers whose owner is started. */
    public void setValue(Object newValue) {
        value = newValue;
        for (Map.Entry<Observer, FragmentViewLifecycleOwner> entry : observers) {
            if (entry.getValue().isStarted()) {
                entry.getKey().onChanged(newValue);
            }
        }
    }

    /** Sets the value from any thread: it reaches the observers on the main thread. */
    public void postValue(Object newValue) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }
}
