package app.appinfo;

import app.network.ErrorMapper;
import app.network.HeaderProvider;

import backend.Services;

import io.grpc.StatusRuntimeException;

/**
 * Fetches the app config (JSON) and its version from the app service.
 */
public final class AppInfoRemoteSource {
    private final v4.a_2 channel;
    private final HeaderProvider headers;
    private final ErrorMapper errors;

    public AppInfoRemoteSource(v4.a_2 channel, HeaderProvider headers, ErrorMapper errors) {
        this.channel = channel;
        this.headers = headers;
        this.errors = errors;
    }

    public int fetchAppConfigVersion(String userId) {
        return Integer.parseInt(call("GetAppConfigVersion", userId));
    }

    public String fetchAppConfig(String userId) {
        return call("GetAppConfig", userId);
    }

    private String call(String method, String request) {
        try {
            return Services.call(channel, headers.headers(), "app/" + method, request);
        } catch (StatusRuntimeException e) {
            throw errors.map(e);
        }
    }
}
