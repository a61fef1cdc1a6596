/*
 * Keeps app texts in MMKV as one string under app_texts, written by saveTexts and read back by
 * getTexts through the same TextParser.
 */
package app.text;

import app.util.TextParser;

import com.tencent.mmkv.MMKV;

import java.util.Map;

/**
 * Stored app texts (label to text, JSON under "app_texts") and "app_text_version".
 */
public final class TextRepository {
    public final MMKV store;
    private final TextLocalSource localSource;
    private final TextParser parser;

    public TextRepository(MMKV store, TextLocalSource localSource, TextParser parser) {
        this.store = store;
        this.localSource = localSource;
        this.parser = parser;
    }

    public void saveTexts(Map<String, String> texts) {
        store.put("app_texts", parser.format(texts));
    }

    public Map<String, String> getTexts() {
        // With nothing saved, the parser gets "{}", an empty JSON object, instead of null.
        return parser.parse(store.getString("app_texts", "{}"));
    }
}
