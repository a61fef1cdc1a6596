package app.messaging;

import android.content.Context;

/**
 * Push messaging helper bound to the app's context.
 */
public final class MessagingHelper {
    public final Context context;

    public MessagingHelper(Context context) {
        this.context = context;
    }
}
