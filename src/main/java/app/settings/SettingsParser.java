package app.settings;

import core.Environment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Parses the settings JSON object.
 * </p>
 *
 */
public interface SettingsParser {

    /**
     * Callers must handle JSONException, because implementations may throw it.
     */
    public SettingsData parseSettings(Environment environment, JSONObject settingsJson)
            throws JSONException;
}
