package viewmodel;

import app.appinfo.AppInfoRemoteSource;
import app.appinfo.AppInfoRepository;

/**
 * The app info screen state, from the stored and the remote app config.
 */
public final class AppViewModel {
    public final AppInfoRepository appInfoRepository;
    public final AppInfoRemoteSource appInfoRemoteSource;

    public AppViewModel(AppInfoRepository appInfoRepository, AppInfoRemoteSource appInfoRemoteSource) {
        this.appInfoRepository = appInfoRepository;
        this.appInfoRemoteSource = appInfoRemoteSource;
    }
}
