// Stand-in for the channel's delayed transport lease: a pending future that idling cancels.
package channels;

import java.util.concurrent.Future;

public final class Lease {
    public final Future<?> future;

    public Lease(Future<?> future) {
        this.future = future;
    }

    /** Cancels the pending work; reason may be null. */
    public void cancel(Object reason) {
        future.cancel(false);
    }
}
