package app.server;

/**
 * Chooses a server from the config; no job reads the server config back yet.
 */
public class ServerSelector {
}
