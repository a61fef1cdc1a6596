// Stand-in for the HTTP client's request builder: collects the headers set on it.
package http;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpRequest {
    public final Map<String, String> headers = new LinkedHashMap<>();

    public HttpRequest header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
