package data;

import java.util.Map;

/**
 * The app's texts by key.
 */
public final class StringResources {
    public final Map<String, String> texts;

    public StringResources(Map<String, String> texts) {
        this.texts = texts;
    }

    /** The text under key, or defaultText when the key is missing. */
    public Entry get(String key, String defaultText) {
        return new Entry(texts.containsKey(key) ? texts.get(key) : defaultText);
    }

    public static final class Entry {
        public final String text;

        Entry(String text) {
            this.text = text;
        }

        public CharSequence asCharSequence() {
            return text;
        }
    }
}
