package app.appinfo;

import android.content.Context;

/**
 * Device-side source of app info; no job reads it yet.
 */
public final class AppInfoLocalSource {
    private final Context context;

    public AppInfoLocalSource(Context context) {
        this.context = context;
    }
}
