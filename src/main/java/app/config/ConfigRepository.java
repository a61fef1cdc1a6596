package app.config;

import com.tencent.mmkv.MMKV;

import java.util.List;

import org.json.JSONArray;

/**
 * Stored categories (a JSON array under "categories") and the shared config_version key.
 */
public final class ConfigRepository {
    public final MMKV store;
    private final ConfigLocalSource localSource;

    public ConfigRepository(MMKV store, ConfigLocalSource localSource) {
        this.store = store;
        this.localSource = localSource;
    }

    public void saveCategories(List<String> categories) {
        store.put("categories", new JSONArray(categories).toString());
    }
}
