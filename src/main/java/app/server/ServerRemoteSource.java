package app.server;

import app.network.ErrorMapper;
import app.network.HeaderProvider;

import backend.Services;

import io.grpc.StatusRuntimeException;

/**
 * Fetches the encoded server config and its version from the config service.
 */
public final class ServerRemoteSource {
    private final v4.a_2 channel;
    private final HeaderProvider headers;
    private final ErrorMapper errors;

    public ServerRemoteSource(v4.a_2 channel, HeaderProvider headers, ErrorMapper errors) {
        this.channel = channel;
        this.headers = headers;
        this.errors = errors;
    }

    public int fetchConfigVersion(String userId) {
        return Integer.parseInt(call("GetConfigVersion", userId));
    }

    public String fetchConfig(String userId) {
        return call("GetConfig", userId);
    }

    private String call(String method, String request) {
        try {
            return Services.call(channel, headers.headers(), "config/" + method, request);
        } catch (StatusRuntimeException e) {
            throw errors.map(e);
        }
    }
}
