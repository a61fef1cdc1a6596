package app.appinfo;

import app.network.ErrorMapper;
import app.network.HeaderProvider;
import app.network.RemoteSource;

/**
 * Fetches the app config (JSON) and its version from the app service.
 */
public final class AppInfoRemoteSource extends RemoteSource {
    public AppInfoRemoteSource(v4.a_2 channel, HeaderProvider headers, ErrorMapper errors) {
        super("app", channel, headers, errors);
    }

    public int fetchAppConfigVersion(String userId) {
        return Integer.parseInt(call("GetAppConfigVersion", userId));
    }

    public String fetchAppConfig(String userId) {
        return call("GetAppConfig", userId);
    }
}
