/*
 * An IdResolver that answers every local lookup with one stored id and every remote lookup with 0.
 */
package app.settings;

import android.content.Context;

import modules.IdResolver;

/**
 * Returns a fixed id for every name; the remote lookup always yields 0.
 */
public final class FixedResourceIdResolver implements IdResolver {

    public int resourceId;

    public FixedResourceIdResolver(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public int resolveLocalId(Context context, String name) {
        return this.resourceId;
    }

    @Override
    public int resolveRemoteId(Context context, String type, boolean isProd) {
        return 0;
    }

    public FixedResourceIdResolver() {
        this.resourceId = 0;
    }

    /**
     * This constructor ignores both arguments, leaving resourceId at its default of 0.
     */
    public FixedResourceIdResolver(int first, int second) {}
}
