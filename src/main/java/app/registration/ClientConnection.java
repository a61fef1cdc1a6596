package app.registration;

/**
 * A connection to a remote service; client is the bound service interface calls run against.
 */
public final class ClientConnection {
    public final Object client;

    public ClientConnection(Object client) {
        this.client = client;
    }
}
