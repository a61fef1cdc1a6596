// Stand-in for an encoding library's base64 codec; hands on to java.util.Base64.
package encoding;

import java.util.Base64;

public final class Codec {
    public static final Codec standard = new Codec();

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
