// Stand-in for Play services' Task: an asynchronous result, held in a CompletableFuture.
package com.google.android.gms.tasks;

import java.util.concurrent.CompletableFuture;

public final class Task<T> {
    public final CompletableFuture<T> future;

    public Task(CompletableFuture<T> future) {
        this.future = future;
    }
}
