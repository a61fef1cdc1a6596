package app.viewmodel;

import app.preferences.PreferencesStore;

/**
 * The preferences screen state, from the preferences store.
 */
public final class PreferencesViewModel {
    public final PreferencesStore preferencesStore;

    public PreferencesViewModel(PreferencesStore preferencesStore) {
        this.preferencesStore = preferencesStore;
    }
}
