package app.network;

import backend.Services;

import io.grpc.StatusRuntimeException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Unary calls to one backend service over its channel, with the app's headers; a failed call comes
 * out through ErrorMapper.
 */
public abstract class RemoteSource {
    private final String service;
    private final v4.a_2 channel;
    private final HeaderProvider headers;
    private final ErrorMapper errors;

    protected RemoteSource(String service, v4.a_2 channel, HeaderProvider headers, ErrorMapper errors) {
        this.service = service;
        this.channel = channel;
        this.headers = headers;
        this.errors = errors;
    }

    protected final String call(String method, String request) {
        try {
            return Services.call(channel, headers.headers(), service + "/" + method, request);
        } catch (StatusRuntimeException e) {
            throw errors.map(e);
        }
    }

    /** A call whose answer is a JSON array of strings. */
    protected final List<String> callList(String method, String request) {
        try {
            JSONArray array = new JSONArray(call(method, request));
            List<String> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                items.add(array.getString(i));
            }
            return items;
        } catch (JSONException e) {
            throw errors.map(e);
        }
    }
}
