// Stand-in for a settable RPC result: the first outcome set wins.
package jobs;

import java.util.concurrent.CompletableFuture;

public final class Callback extends CompletableFuture<Object> {
    /** Fails the result with the timeout; true when this call was the one that completed it. */
    public boolean onTimeout(Throwable timeout) {
        return completeExceptionally(timeout);
    }
}
