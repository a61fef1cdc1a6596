// Stand-in for the session configs of a shipped crash/sessions library; b is the default.
package a4;

public final class k_2 {
    public static final k_2 b = new k_2();

    private k_2() {
    }
}
