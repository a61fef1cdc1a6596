// Stand-in for the play-services call status: a code, a message and, when resolvable, the intent that resolves it (n).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int code;
    public final String message;
    public final PendingIntent n;

    public Status(int code, String message, PendingIntent resolution) {
        this.code = code;
        this.message = message;
        this.n = resolution;
    }
}
