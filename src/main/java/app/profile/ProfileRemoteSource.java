/*
 * Fetches the user's CDN list with one GetCdns call to the config service, the same service
 * ConfigRemoteSource uses.
 */
package app.profile;

import app.network.ErrorMapper;
import app.network.HeaderProvider;
import app.network.RemoteSource;

import java.util.List;

/**
 * Fetches the user's CDN list from the config service.
 */
public final class ProfileRemoteSource extends RemoteSource {
    public ProfileRemoteSource(v4.a_2 channel, HeaderProvider headers, ErrorMapper errors) {
        super("config", channel, headers, errors);
    }

    /**
     * Failures and malformed JSON come out through ErrorMapper.
     */
    public List<String> fetchCdns(String userId) {
        return callList("GetCdns", userId);
    }
}
