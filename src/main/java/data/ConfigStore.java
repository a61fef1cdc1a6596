package data;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app config: named values read from its stored JSON object.
 */
public final class ConfigStore {
    public final Map<String, Object> values;

    public ConfigStore(Map<String, Object> values) {
        this.values = values;
    }

    /** Reads a stored JSON object; nothing stored gives an empty config. */
    public static ConfigStore fromJson(String json) {
        Map<String, Object> values = new HashMap<>();
        if (json != null && !json.isEmpty()) {
            try {
                JSONObject object = new JSONObject(json);
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, object.get(key));
                }
            } catch (JSONException e) {
                throw new IllegalArgumentException("App config is not a JSON object", e);
            }
        }
        return new ConfigStore(values);
    }

    /** The value under key, or defaultValue when the key is missing. */
    public Entry get(String key, Object defaultValue) {
        return new Entry(values.containsKey(key) ? values.get(key) : defaultValue);
    }

    public static final class Entry {
        public final Object value;

        Entry(Object value) {
            this.value = value;
        }
    }
}
