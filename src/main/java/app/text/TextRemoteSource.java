package app.text;

import app.network.ErrorMapper;
import app.network.HeaderProvider;
import app.util.TextParser;

import backend.Services;

import io.grpc.StatusRuntimeException;

import java.util.Map;

/**
 * Fetches the app texts (label to text) and their version from the text service.
 */
public final class TextRemoteSource {
    private final v4.a_2 channel;
    private final HeaderProvider headers;
    private final ErrorMapper errors;
    private final TextParser parser;

    public TextRemoteSource(v4.a_2 channel, HeaderProvider headers, ErrorMapper errors, TextParser parser) {
        this.channel = channel;
        this.headers = headers;
        this.errors = errors;
        this.parser = parser;
    }

    public int fetchTextVersion(String userId) {
        return Integer.parseInt(call("GetTextVersion", userId));
    }

    public Map<String, String> fetchTexts(String userId) {
        return parser.parse(call("GetTexts", userId));
    }

    private String call(String method, String request) {
        try {
            return Services.call(channel, headers.headers(), "text/" + method, request);
        } catch (StatusRuntimeException e) {
            throw errors.map(e);
        }
    }
}
