package app.config;

import android.content.Context;

/**
 * Device-side source of category data; no job reads it yet.
 */
public final class ConfigLocalSource {
    private final Context context;

    public ConfigLocalSource(Context context) {
        this.context = context;
    }
}
