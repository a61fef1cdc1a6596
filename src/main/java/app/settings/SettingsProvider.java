package app.settings;

/**
 * Source of the current settings; null when none have been fetched.
 */
public interface SettingsProvider {
    SettingsData getSettings();
}
