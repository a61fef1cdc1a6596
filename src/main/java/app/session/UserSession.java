package app.session;

/**
 * The signed-in user; remote requests are made for this id.
 */
public final class UserSession {
    public static volatile String userId = "";

    private UserSession() {
    }
}
