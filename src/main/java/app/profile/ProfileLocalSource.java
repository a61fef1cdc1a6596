package app.profile;

import android.content.Context;

/**
 * Device-side source of CDN data; no job reads it yet.
 */
public final class ProfileLocalSource {
    private final Context context;

    public ProfileLocalSource(Context context) {
        this.context = context;
    }
}
