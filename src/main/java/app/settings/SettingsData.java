/*
 * Holds one set of parsed settings values, each public and final, assigned once by the
 * constructor.
 */
package app.settings;

/**
 * Settings values parsed from JSON.
 */
public final class SettingsData {

    public final long timestampMillis;

    public final FixedResourceIdResolver resolver;

    public final FeatureFlags flags;

    public final double ratio;

    public final double limit;

     public final int version;

    public SettingsData(
            long timestampMillis,
            FixedResourceIdResolver resolver,
            FeatureFlags flags,
            double perf_pen,
            double mem_pen,
            int cor_opt) {
        this.timestampMillis = timestampMillis;
        this.resolver = resolver;
        this.flags = flags;
        // Parameter names differ from field names: perf_pen goes to ratio, mem_pen to limit, and
        // cor_opt to version.
        this.ratio = perf_pen;
        this.limit = mem_pen;
        this.version = cor_opt;
    }
}
