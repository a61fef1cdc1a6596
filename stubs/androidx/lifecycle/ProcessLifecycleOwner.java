// Stand-in for androidx ProcessLifecycleOwner: the app is started while any of its activities is.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProcessLifecycleOwner implements u_2, Application.ActivityLifecycleCallbacks {
    private final List<d_2> observers = new CopyOnWriteArrayList<>();
    private int started;

    /** Follows the application's activities. */
    public ProcessLifecycleOwner(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * An observer added while the app is started gets no onStart here, unlike androidx, which
     * brings it up to the current state.
     */
    public void addObserver(d_2 observer) {
        observers.add(observer);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (d_2 observer : observers) {
                observer.onStart(this);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Stop fires at once here; androidx waits briefly after the last activity pauses before
        // reporting stop.
        if (started > 0 && --started == 0) {
            for (d_2 observer : observers) {
                observer.onStop(this);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
