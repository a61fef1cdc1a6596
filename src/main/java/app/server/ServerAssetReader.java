package app.server;

import android.content.Context;

/**
 * Reads server data from the app's assets.
 */
public final class ServerAssetReader {
    public final Context context;

    public ServerAssetReader(Context context) {
        this.context = context;
    }
}
