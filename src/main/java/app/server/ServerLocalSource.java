package app.server;

import android.content.Context;

/**
 * Device-side source of server data; no job reads it yet.
 */
public final class ServerLocalSource {
    private final Context context;

    public ServerLocalSource(Context context) {
        this.context = context;
    }
}
