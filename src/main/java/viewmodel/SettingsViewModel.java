/*
 * Holds the services behind the settings screen and runs the user check as a coroutine on an
 * IO-dispatcher scope. Results reach the dialog through four LiveData fields, each written with
 * postValue wrapping a ViewEvent. checkUserJob keeps the handle of the newest launch, and each
 * job's completion handler compares itself against it, so only the newest check can post
 * hideDialogEvent.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.appinfo.AppInfoRepository;
import app.device.DeviceRemoteSource;
import app.messaging.MessagingHelper;
import app.preferences.PreferencesStore;
import app.server.ServerRepository;
import app.service.ServiceController;
import app.session.UserSession;
import app.text.TextRepository;
import app.util.TextParser;

import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The settings screen state and the user check it runs.
 */
public final class SettingsViewModel {
    public final Application application;
    public final MMKV store;
    public final TextRepository textRepository;
    public final AppInfoRepository appInfoRepository;
    public final ServerRepository serverRepository;
    public final PreferencesStore preferencesStore;
    public final DeviceRemoteSource deviceRemoteSource;
    public final MessagingHelper messagingHelper;
    public final ServiceController serviceController;
    /**
     * postValue from IO threads delivers on the main thread, and a value posted before the
     * previous one is delivered replaces it.
     */
    public final MutableLiveData loadingEvent = new MutableLiveData();
    public final MutableLiveData checkUserResultEvent = new MutableLiveData();
    public final MutableLiveData checkUserMessageEvent = new MutableLiveData();
    public final MutableLiveData hideDialogEvent = new MutableLiveData();
    /** The last user check, null before the first. */
    public volatile F5.p_2 checkUserJob;
    /**
     * The IO dispatcher lets the blocking device call run off the main thread.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    public SettingsViewModel(Application application, MMKV store, TextRepository textRepository, AppInfoRepository appInfoRepository, ServerRepository serverRepository, PreferencesStore preferencesStore, DeviceRemoteSource deviceRemoteSource, MessagingHelper messagingHelper, ServiceController serviceController) {
        this.application = application;
        this.store = store;
        this.textRepository = textRepository;
        this.appInfoRepository = appInfoRepository;
        this.serverRepository = serverRepository;
        this.preferencesStore = preferencesStore;
        this.deviceRemoteSource = deviceRemoteSource;
        this.messagingHelper = messagingHelper;
        this.serviceController = serviceController;
    }

    /**
     * Checks the signed-in user with the device service, cancelling a check still running. Posts
     * loadingEvent, then the user's values as a formatter (null when the answer can't be read) or
     * the failure's message; a check cancelled before that posts hideDialogEvent instead.
     */
    public void checkUser() {
        B.b_2.s(null, checkUserJob);
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (running, continuation) -> {
            loadingEvent.postValue(new ViewEvent(null));
            MutableLiveData target = checkUserResultEvent;
            Object content;
            try {
                // Only an IllegalStateException becomes a message; any other exception ends the
                // job with that cause, so nothing is posted except a possible hideDialogEvent.
                String user = deviceRemoteSource.checkUser(UserSession.userId);
                try {
                    content = new model.MessageFormatter(new TextParser().parse(user));
                } catch (IllegalArgumentException e) {
                    content = null;
                }
            } catch (IllegalStateException e) {
                target = checkUserMessageEvent;
                // getMessage may return null, so a message event can carry null content.
                content = e.getMessage();
            }
            // Example: if the check is cancelled during the device call, isActive is false and
            // nothing is posted here. The job completes with a CancellationException as its cause,
            // and the handler below posts hideDialogEvent if this is still the newest check.
            if (CoroutineScopeKt.isActive((CoroutineScope) running)) {
                target.postValue(new ViewEvent(content));
            }
            return Unit.INSTANCE;
        });
        // A fresh handle for each launch gives the handler's identity test a unique value to
        // compare with.
        F5.p_2 handle = new F5.p_2(job);
        job.invokeOnCompletion(cause -> {
            // A check replaced by a newer one leaves the dialog to that one.
            if (cause != null && checkUserJob == handle) {
                hideDialogEvent.postValue(new ViewEvent(null));
            }
            return Unit.INSTANCE;
        });
        // checkUserJob is volatile because the handler reads it on an IO thread while this write
        // happens on the caller's thread.
        checkUserJob = handle;
    }
}
