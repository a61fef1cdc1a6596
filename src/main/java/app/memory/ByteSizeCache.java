/*
 * A size-bounded cache whose entries are pooled resources, each weighed by its own reported size.
 * When an entry is evicted, the resource goes back to the owning engine's recycler, but only if an
 * owner has been assigned.
 */
package app.memory;

import engine.PooledResource;
import engine.ResourceEngine;

import load.CacheKey;

import util.BoundedCache;

public final class ByteSizeCache extends BoundedCache {
    public ResourceEngine owner;

    @Override
    public final int sizeOf(Object item) {
        PooledResource resource = (PooledResource) item;
        // A null entry still weighs one unit, so it takes up capacity.
        if (resource == null) {
            return 1;
        }
        return resource.getSize();
    }

    @Override
    public final void onEvicted(Object keyObject, Object valueObject) {
        CacheKey key = (CacheKey) keyObject;
        PooledResource resource = (PooledResource) valueObject;
        ResourceEngine owner = this.owner;
        if (owner != null && resource != null) {
            owner.recycler.recycle(resource, true);
        }
    }

    public ByteSizeCache(long capacity) {
        super(capacity);
    }
}
