package app;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.device.DeviceRemoteSource;
import app.di.AppForegroundTracker;
import app.di.AppModules;
import app.messaging.DeviceHeartbeat;
import app.session.UserSession;

import java.util.concurrent.TimeUnit;

import kotlin.LazyKt;

/**
 * The app's start: builds the DI graph, follows whether the app is in the foreground and sends
 * the device heartbeat.
 */
public class ClientApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        m6.b_2 graph = l6.a_2.start(this, AppModules.modules);
        new ProcessLifecycleOwner(this).addObserver(AppForegroundTracker.INSTANCE);
        new DeviceHeartbeat(LazyKt.lazy(() -> (DeviceRemoteSource) graph.a(null, X4.r_2.a(DeviceRemoteSource.class), null)),
                UserSession.userId, TimeUnit.MINUTES.toMillis(1)).start();
    }
}
