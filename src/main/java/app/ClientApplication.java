package app;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.di.AppForegroundTracker;
import app.di.AppModules;

/**
 * The app's start: builds the DI graph and follows whether the app is in the foreground.
 */
public class ClientApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        l6.a_2.start(this, AppModules.modules);
        new ProcessLifecycleOwner(this).addObserver(AppForegroundTracker.INSTANCE);
    }
}
