package app.appinfo;

import com.tencent.mmkv.MMKV;

/**
 * Stored app config: "app_config" (JSON) and "app_config_version" in the store.
 */
public final class AppInfoRepository {
    public final MMKV store;
    private final AppInfoCache cache;
    private final AppInfoLocalSource localSource;

    public AppInfoRepository(MMKV store, AppInfoCache cache, AppInfoLocalSource localSource) {
        this.store = store;
        this.cache = cache;
        this.localSource = localSource;
    }
}
