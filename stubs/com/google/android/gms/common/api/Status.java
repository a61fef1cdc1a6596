// Stand-in for the play-services call status: a code, a message and, when resolvable, the intent that resolves it.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int code;
    public final String message;
    private final PendingIntent resolution;

    public Status(int code, String message, PendingIntent resolution) {
        this.code = code;
        this.message = message;
        this.resolution = resolution;
    }

    public PendingIntent getResolution() {
        return resolution;
    }
}
