// Stand-in for Firebase Cloud Messaging: one device token per install, handed out as a Task.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;
import java.util.concurrent.CompletableFuture;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return new Task<>(CompletableFuture.supplyAsync(() -> token));
    }
}
