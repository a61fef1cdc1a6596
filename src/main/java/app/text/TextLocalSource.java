package app.text;

import android.content.Context;

/**
 * Device-side source of app texts; no job reads it yet.
 */
public final class TextLocalSource {
    private final Context context;

    public TextLocalSource(Context context) {
        this.context = context;
    }
}
