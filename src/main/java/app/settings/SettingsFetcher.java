/*
 * Groups unrelated jobs behind one class, selected by constructor. It can build the query
 * parameters and headers for a settings HTTP request and turn the response into JSON, or it can
 * read a server's SSH identification line from a stream. kind records which constructor ran. text
 * holds the URL given to the string constructor, a plain string, or the identification line.
 * toString returns text only when kind is 5, and parseResponse uses text only in its log messages.
 */
package app.settings;

import android.text.TextUtils;
import android.util.Log;

import core.Environment;

import http.HttpRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import logging.Logger;

import network.HttpResponse;

import org.json.JSONObject;

public final class SettingsFetcher {
    public final int kind;
    public String text;

    public SettingsFetcher(int i) {
        this.kind = i;
    }

    public SettingsFetcher(String str, Environment environment) {
        this.kind = 0;
        if (str != null) {
            this.text = str;
        } else {
            throw new IllegalArgumentException("url must not be null.");
        }
    }

    /**
     * Builds the query map. source is stored as its decimal string, and instance is added only
     * when instanceId is neither null nor empty, so a missing id leaves the key out.
     */
    public static HashMap buildQueryParams(SettingsRequest settingsRequest) {
        HashMap hashMap = new HashMap<>();
        hashMap.put("build_version", settingsRequest.buildVersion);
        hashMap.put("display_version", settingsRequest.displayVersion);
        hashMap.put("source", Integer.toString(settingsRequest.source));
        String str = settingsRequest.instanceId;
        if (!TextUtils.isEmpty(str)) {
            hashMap.put("instance", str);
        }
        return hashMap;
    }

    /**
     * Adds the client-type, client-version and Accept headers unconditionally, and each optional
     * header only when its value is non-null. The installation id is fetched from the
     * installIdProvider on each call.
     */
    public static void applyHeaders(HttpRequest request, SettingsRequest settingsRequest) {
        String googleAppId = settingsRequest.googleAppId;
        if (googleAppId != null) {
            request.header("X-CRASHLYTICS-GOOGLE-APP-ID", googleAppId);
        }
        request.header("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        request.header("X-CRASHLYTICS-API-CLIENT-VERSION", "20.0.1");
        request.header("Accept", "application/json");
        String deviceModel = settingsRequest.deviceModel;
        if (deviceModel != null) {
            request.header("X-CRASHLYTICS-DEVICE-MODEL", deviceModel);
        }
        String osBuildVersion = settingsRequest.osBuildVersion;
        if (osBuildVersion != null) {
            request.header("X-CRASHLYTICS-OS-BUILD-VERSION", osBuildVersion);
        }
        String osDisplayVersion = settingsRequest.osDisplayVersion;
        if (osDisplayVersion != null) {
            request.header("X-CRASHLYTICS-OS-DISPLAY-VERSION", osDisplayVersion);
        }
        String installationId = settingsRequest.installIdProvider.getIds().installationId;
        if (installationId != null) {
            request.header("X-CRASHLYTICS-INSTALLATION-ID", installationId);
        }
    }

    public JSONObject parseResponse(HttpResponse response) {
        String str = this.text;
        int i = response.code;
        Logger logger = Logger.instance;
        StringBuilder sb = new StringBuilder("Settings response code was: ");
        sb.append(i);
        logger.log(sb.toString());
        // Only 200 to 203 count as success. Any other code is logged at error level together with
        // the URL and yields null instead of throwing.
        if (i != 200 && i != 201 && i != 202 && i != 203) {
            StringBuilder sb2 = new StringBuilder("Settings request failed; (status: ");
            sb2.append(i);
            sb2.append(") from ");
            sb2.append(str);
            if (logger.isLoggable(Log.ERROR)) {
                Log.e("FirebaseCrashlytics", sb2.toString(), null);
            }
            return null;
        }
        String str2 = response.body;
        try {
            return new JSONObject(str2);
        } catch (Exception e) {
            logger.logError("Failed to parse settings JSON from " + str, e);
            logger.logError("Settings response " + str2, null);
            return null;
        }
    }

    @Override
    public final String toString() {
        if (this.kind != 5) {
            return super.toString();
        }
        return this.text;
    }

    /**
     * Sends the client identification line and reads the server's, either from the
     * already received text or from the next lines of the stream.
     */
    public SettingsFetcher(InputStream in, OutputStream out, String received) throws IOException {
        this.kind = 3;
        out.write("SSH-2.0-ExampleClient\r\n".getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        // If the already received text contains an identification line, it is cut from its SSH-
        // prefix to the next CRLF. Otherwise lines are read from the stream byte by byte.
        int start = received.indexOf("SSH-");
        if (start == -1) {
            byte[] buffer = new byte[512];
            // At most 50 non-matching lines are skipped before the search gives up.
            int lines = 0;
            search:
            while (lines < 50) {
                int pos = 0;
                int sawCarriageReturn = 0;
                int length = 0;
                while (true) {
                    int read = in.read();
                    if (read == -1) {
                        throw new IOException("Premature connection close");
                    }
                    int next = pos + 1;
                    buffer[pos] = (byte) read;
                    // A carriage return is stored but not counted in length, so the decoded line
                    // excludes it. After one, only a line feed is accepted, and any other byte
                    // throws.
                    if (read == 13) {
                        pos = next;
                        sawCarriageReturn = 1;
                        continue;
                    }
                    if (read == 10) {
                        this.text = new String(buffer, 0, length, StandardCharsets.ISO_8859_1);
                        if (this.text.startsWith("SSH-")) {
                            break search;
                        }
                        lines++;
                        break;
                    }
                    if (sawCarriageReturn == 1) {
                        throw new IOException("Malformed line sent by the server, the line does not end correctly.");
                    }
                    length++;
                    // The 512-byte buffer caps each line. For example, the 512th stored byte makes
                    // next reach 512 and throws.
                    if (next >= 512) {
                        throw new IOException("The server sent a too long line: "
                                .concat(new String(buffer, StandardCharsets.ISO_8859_1)));
                    }
                    pos = next;
                }
            }
        } else {
            this.text = received.substring(start, received.indexOf("\r\n", start));
        }
        // This is also reached when 50 lines passed without a match, since text then holds the
        // last line read.
        if (!this.text.startsWith("SSH-")) {
            throw new IOException("Malformed server identification string. There was no line starting with 'SSH-' amongst the first 50 lines.");
        }
        // Only SSH-1.99- and SSH-2.0- identifications are accepted; anything else throws.
        if (this.text.startsWith("SSH-1.99-")) {
            this.text.substring(9);
        } else {
            if (!this.text.startsWith("SSH-2.0-")) {
                throw new IOException("Server uses incompatible protocol, it is not SSH-2 compatible.");
            }
            this.text.substring(8);
        }
    }

    public SettingsFetcher(String str, int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.text = str;
                return;
            default:
                // getClass throws NullPointerException for a null str in every kind except 5.
                str.getClass();
                this.text = str;
                return;
        }
    }
}
