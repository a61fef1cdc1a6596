package app.preferences;

import com.tencent.mmkv.MMKV;

/**
 * The user's preferences, kept in the app's MMKV store.
 */
public final class PreferencesStore {
    public final MMKV store;

    public PreferencesStore(MMKV store) {
        this.store = store;
    }
}
