// Stand-in for an image library's helpers: the table of hex digits.
package util;

public final class Helpers {
    public static final char[] charTable = "0123456789abcdef".toCharArray();

    private Helpers() {
    }
}
