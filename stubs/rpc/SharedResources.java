// Stand-in for an RPC library's holder of shared resources, destroyed a while after their last release.
package rpc;

import java.util.IdentityHashMap;
import java.util.concurrent.ScheduledExecutorService;

public final class SharedResources {
    public static final SharedResources shared = new SharedResources();

    public final IdentityHashMap<SharedResource, CachedInstance> instances = new IdentityHashMap<>();
    /** Stands in for the destroyer's executor factory, which callers only check is there. */
    public final Object executorFactory = new Object();
    public ScheduledExecutorService destroyer;
}
