package viewmodel;

import app.appinfo.AppInfoRemoteSource;
import app.appinfo.AppInfoRepository;

/**
 * The app info screen state, from the stored and the remote app config.
 */
public final class AppViewModel {
    public final AppInfoRepository appInfoRepository;
    public final AppInfoRemoteSource appInfoRemoteSource;
    /** The stored app config. */
    public final androidx.lifecycle.MutableLiveData config = new androidx.lifecycle.MutableLiveData();
    /** The app's state changes and messages, for the clear-data dialog. */
    public final androidx.lifecycle.MutableLiveData stateEvent = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData messageEvent = new androidx.lifecycle.MutableLiveData();

    public AppViewModel(AppInfoRepository appInfoRepository, AppInfoRemoteSource appInfoRemoteSource) {
        this.appInfoRepository = appInfoRepository;
        this.appInfoRemoteSource = appInfoRemoteSource;
        loadConfig();
    }

    /** Posts the stored app config. */
    public void loadConfig() {
        config.setValue(data.ConfigStore.fromJson(appInfoRepository.store.getString("app_config", null)));
    }
}
