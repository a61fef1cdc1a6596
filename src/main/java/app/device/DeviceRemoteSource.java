package app.device;

import app.network.ErrorMapper;
import app.network.HeaderProvider;

import backend.Services;

import io.grpc.StatusRuntimeException;

/**
 * Device calls to the device service: the messaging token and heartbeats.
 */
public final class DeviceRemoteSource {
    private final v4.a_2 channel;
    private final HeaderProvider headers;
    private final ErrorMapper errors;

    public DeviceRemoteSource(v4.a_2 channel, HeaderProvider headers, ErrorMapper errors) {
        this.channel = channel;
        this.headers = headers;
        this.errors = errors;
    }

    public void updateToken(String token) {
        call("UpdateToken", token);
    }

    public void sendHeartbeat(String request) {
        call("SendHeartbeat", request);
    }

    /** The user's record (JSON) for the user check. */
    public String checkUser(String userId) {
        return call("CheckUser", userId);
    }

    private String call(String method, String request) {
        try {
            return Services.call(channel, headers.headers(), "device/" + method, request);
        } catch (StatusRuntimeException e) {
            throw errors.map(e);
        }
    }
}
