/*
 * Fetches app texts and their version from the text service; the texts answer is a single string
 * that the shared TextParser turns into a label-to-text map.
 */
package app.text;

import app.network.ErrorMapper;
import app.network.HeaderProvider;
import app.network.RemoteSource;
import app.util.TextParser;

import java.util.Map;

/**
 * Fetches the app texts (label to text) and their version from the text service.
 */
public final class TextRemoteSource extends RemoteSource {
    private final TextParser parser;

    public TextRemoteSource(v4.a_2 channel, HeaderProvider headers, ErrorMapper errors, TextParser parser) {
        super("text", channel, headers, errors);
        this.parser = parser;
    }

    public int fetchTextVersion(String userId) {
        // A non-numeric answer throws NumberFormatException, which does not pass through
        // ErrorMapper.
        return Integer.parseInt(call("GetTextVersion", userId));
    }

    public Map<String, String> fetchTexts(String userId) {
        return parser.parse(call("GetTexts", userId));
    }
}
