package app.settings;

/**
 * Three settings flags combined into a single enabled check.
 */
public final class FeatureFlags {

    public boolean enabled;

    public boolean allowed;

    public boolean forced;

    /**
     * collectReports is stored as allowed and firebaseCrashlyticsEnabled as forced.
     */
    public FeatureFlags(boolean enabled, boolean collectReports, boolean firebaseCrashlyticsEnabled) {
        this.enabled = enabled;
        this.allowed = collectReports;
        this.forced = firebaseCrashlyticsEnabled;
    }

    /** True when enabled and either allowed or forced. */
    public boolean isEnabled() {
        return (forced || allowed) && enabled;
    }

    /**
     * All flags start false, so isEnabled is false.
     */
    public FeatureFlags() {}
}
