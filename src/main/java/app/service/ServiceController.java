package app.service;

/**
 * Controls the app's background service; SettingsViewModel asks for this type.
 */
public interface ServiceController {
}
