package app.appinfo;

/**
 * In-memory cache of app info; no job reads it yet.
 */
public final class AppInfoCache {
}
