package app.profile;

import com.tencent.mmkv.MMKV;

import java.util.List;

import org.json.JSONArray;

/**
 * Stored CDN list: a JSON array under "cdns" in the store.
 */
public final class ProfileRepository {
    public final MMKV store;
    private final ProfileLocalSource localSource;

    public ProfileRepository(MMKV store, ProfileLocalSource localSource) {
        this.store = store;
        this.localSource = localSource;
    }

    public void saveCdns(List<String> cdns) {
        store.put("cdns", new JSONArray(cdns).toString());
    }
}
