/*
 * Exercises a settings fetcher through four paths: an identification-line exchange over in-memory
 * streams, query parameters and headers built from a settings request, JSON parsing of HTTP
 * responses by status code, and small checks on feature flags, the fetcher's text and log-level
 * order. Each test builds its own objects, so no state is shared between tests.
 */
package app.settings;

import static org.junit.Assert.*;

import http.HttpRequest;
import identity.InstallIdProvider;
import logging.LogLevel;
import network.HttpResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Sends server as the input stream and passes received as extra text to scan. It checks that
     * the client wrote its own line, then returns the remote line that was found. With an empty
     * stream, "x SSH-1.99-old\r\n" still gives "SSH-1.99-old".
     */
    private static String exchange(String server, String received) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        SettingsFetcher f = new SettingsFetcher(new ByteArrayInputStream(server.getBytes()), out, received);
        assertEquals("SSH-2.0-ExampleClient\r\n", out.toString());
        return f.text;
    }

    /**
     * Passes only if the exchange throws an IOException whose message contains the fragment.
     * fail() throws an AssertionError, which this catch does not take, so an exchange that
     * succeeds still fails the test.
     */
    private static void assertRefused(String server, String message) {
        try {
            exchange(server, "");
            fail();
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(message));
        }
    }

    @Test
    public void identificationLineExchange() throws IOException {
        // A line before the SSH- line is skipped, and the trailing CRLF is not part of the result.
        assertEquals("SSH-2.0-srv", exchange("banner\r\nSSH-2.0-srv\r\n", ""));
        assertEquals("SSH-1.99-old", exchange("", "x SSH-1.99-old\r\n"));
        // A CR that is not followed by LF is refused, not taken as a line end.
        assertRefused("SSH-2.0\rx\n", "Malformed line");
        assertRefused("SSH-2.0-" + "a".repeat(600), "too long line");
        assertRefused("SSH-1.5-srv\n", "not SSH-2");
        // With 50 lines before the SSH- line the exchange is refused, so the fetcher skips fewer
        // than 50 lines.
        assertRefused("no\n".repeat(50) + "SSH-2.0-srv\n", "no line starting with 'SSH-'");
        assertRefused("", "Premature connection close");
    }

    @Test
    public void requestParamsAndHeaders() {
        InstallIdProvider ids = new InstallIdProvider();
        // With the null and empty arguments given here, neither the "instance" parameter nor the
        // app-id header appears. The last argument, 4, becomes "source".
        SettingsRequest req = new SettingsRequest(null, "Pixel", "35", "15", ids, "", "1.0", "7", 4);
        Map params = SettingsFetcher.buildQueryParams(req);
        assertEquals("4", params.get("source"));
        assertFalse(params.containsKey("instance"));
        HttpRequest http = new HttpRequest();
        SettingsFetcher.applyHeaders(http, req);
        assertFalse(http.headers.containsKey("X-CRASHLYTICS-GOOGLE-APP-ID"));
        assertEquals("Pixel", http.headers.get("X-CRASHLYTICS-DEVICE-MODEL"));
        // getIds() is called again here, so the provider must give the same installation id on
        // each call.
        assertEquals(ids.getIds().installationId, http.headers.get("X-CRASHLYTICS-INSTALLATION-ID"));
    }

    @Test
    public void parseResponse() throws Exception {
        SettingsFetcher f = new SettingsFetcher("https://settings.example/x", null);
        // A 203 with a JSON body parses. A 204 gives null even though its body is "{}", and a body
        // that is not JSON gives null instead of throwing.
        assertEquals(3, f.parseResponse(new HttpResponse(203, "{\"v\":3}")).getInt("v"));
        assertNull(f.parseResponse(new HttpResponse(204, "{}")));
        assertNull(f.parseResponse(new HttpResponse(200, "<html>")));
    }

    @Test
    public void flagsKindFiveTextAndLogLevels() {
        // Enabled only in the first case: the second flag alone does not enable, and clearing the
        // third disables.
        assertTrue(new FeatureFlags(true, false, true).isEnabled());
        assertFalse(new FeatureFlags(true, false, false).isEnabled());
        assertFalse(new FeatureFlags(false, true, true).isEnabled());
        // The fetcher's text is the given string only for kind 5; kind 4 gives something else.
        assertEquals("t", new SettingsFetcher("t", 5).toString());
        assertNotEquals("t", new SettingsFetcher("t", 4).toString());
        assertTrue(LogLevel.DEBUG.compareTo(LogLevel.INFO) < 0 && LogLevel.INFO.compareTo(LogLevel.ERROR) < 0
                && LogLevel.ERROR.compareTo(LogLevel.NONE) < 0);
    }
}
