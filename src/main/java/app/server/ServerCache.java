package app.server;

/**
 * In-memory cache of server data; no job reads the server config back yet.
 */
public final class ServerCache {
}
