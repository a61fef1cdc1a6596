package app.server;

import app.network.ErrorMapper;
import app.network.HeaderProvider;
import app.network.RemoteSource;

/**
 * Fetches the encoded server config and its version from the config service.
 */
public final class ServerRemoteSource extends RemoteSource {
    public ServerRemoteSource(v4.a_2 channel, HeaderProvider headers, ErrorMapper errors) {
        super("config", channel, headers, errors);
    }

    public int fetchConfigVersion(String userId) {
        return Integer.parseInt(call("GetConfigVersion", userId));
    }

    public String fetchConfig(String userId) {
        return call("GetConfig", userId);
    }
}
