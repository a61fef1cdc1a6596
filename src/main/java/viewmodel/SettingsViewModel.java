package viewmodel;

import android.app.Application;

import app.appinfo.AppInfoRepository;
import app.device.DeviceRemoteSource;
import app.messaging.MessagingHelper;
import app.preferences.PreferencesStore;
import app.server.ServerRepository;
import app.service.ServiceController;
import app.text.TextRepository;

import com.tencent.mmkv.MMKV;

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
}
