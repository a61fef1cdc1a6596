/*
 * Converts between a flat JSON object of label to text and a Map, keeping the JSON's key order by
 * filling a LinkedHashMap.
 */
package app.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App texts as JSON: an object from label to text.
 */
public final class TextParser {
    public Map<String, String> parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> texts = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                texts.put(key, object.getString(key));
            }
            return texts;
        } catch (JSONException e) {
            // Any malformed input becomes an IllegalArgumentException with the raw input in its
            // message; SettingsViewModel.checkUser catches that type.
            throw new IllegalArgumentException("Invalid texts: " + json, e);
        }
    }

    public String format(Map<String, String> texts) {
        return new JSONObject(texts).toString();
    }
}
