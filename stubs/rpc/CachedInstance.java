// Stand-in for an RPC library's cached shared instance: payload, reference count, pending destroy.
package rpc;

import java.util.concurrent.ScheduledFuture;

public final class CachedInstance {
    public final Object payload;
    public int refCount;
    public ScheduledFuture<?> destroyTask;

    public CachedInstance(Object payload) {
        this.payload = payload;
    }
}
