package app.config;

import app.network.ErrorMapper;
import app.network.HeaderProvider;

import backend.Services;

import io.grpc.StatusRuntimeException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fetches the user's categories from the config service.
 */
public final class ConfigRemoteSource {
    private final v4.a_2 channel;
    private final HeaderProvider headers;
    private final ErrorMapper errors;

    public ConfigRemoteSource(v4.a_2 channel, HeaderProvider headers, ErrorMapper errors) {
        this.channel = channel;
        this.headers = headers;
        this.errors = errors;
    }

    public List<String> fetchCategories(String userId) {
        try {
            JSONArray array = new JSONArray(call("GetCategories", userId));
            List<String> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                items.add(array.getString(i));
            }
            return items;
        } catch (JSONException e) {
            throw errors.map(e);
        }
    }

    private String call(String method, String request) {
        try {
            return Services.call(channel, headers.headers(), "config/" + method, request);
        } catch (StatusRuntimeException e) {
            throw errors.map(e);
        }
    }
}
