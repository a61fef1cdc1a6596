package app.device;

import app.network.ErrorMapper;
import app.network.HeaderProvider;
import app.network.RemoteSource;

/**
 * Device calls to the device service: the messaging token and heartbeats.
 */
public final class DeviceRemoteSource extends RemoteSource {
    public DeviceRemoteSource(v4.a_2 channel, HeaderProvider headers, ErrorMapper errors) {
        super("device", channel, headers, errors);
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
}
