/*
 * Fetches the user's categories with one config-service call, sent through RemoteSource with the
 * shared channel, headers and error mapping.
 */
package app.config;

import app.network.ErrorMapper;
import app.network.HeaderProvider;
import app.network.RemoteSource;

import java.util.List;

/**
 * Fetches the user's categories from the config service.
 */
public final class ConfigRemoteSource extends RemoteSource {
    public ConfigRemoteSource(v4.a_2 channel, HeaderProvider headers, ErrorMapper errors) {
        super("config", channel, headers, errors);
    }

    /**
     * A failed call or a malformed JSON answer comes out as ErrorMapper's exception.
     */
    public List<String> fetchCategories(String userId) {
        return callList("GetCategories", userId);
    }
}
