/*
 * ByteSizeCache(10) limits the total size of its entries. Three entries of size 4 do not fit: 12 >
 * 10. Reading "a" makes "b" the least recently used, so putting "c" evicts "b". The evicted
 * resource is marked recycled and can no longer be fetched, while "a" and "c" stay untouched.
 */
package app.memory;

import static org.junit.Assert.*;

import engine.PooledResource;
import engine.ResourceEngine;
import load.CacheKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ByteSizeCacheTest {
    @Test
    public void evictsLeastRecentlyUsedBySizeToTheRecycler() {
        ByteSizeCache cache = new ByteSizeCache(10);
        // The owner is set before any put, since the eviction below is expected to recycle what it
        // removes.
        cache.owner = new ResourceEngine();
        PooledResource a = new PooledResource(4), b = new PooledResource(4), c = new PooledResource(4);
        cache.put(new CacheKey("a"), a);
        cache.put(new CacheKey("b"), b);
        // This read refreshes "a"; without it, "a" would be the oldest entry and the one evicted.
        assertSame(a, cache.get(new CacheKey("a")));
        // Total becomes 4 + 4 + 4 = 12, over the limit of 10, so one entry of size 4 must go.
        cache.put(new CacheKey("c"), c);

        assertTrue(b.recycled);
        assertFalse(a.recycled || c.recycled);
        assertNull(cache.get(new CacheKey("b")));
        assertSame(a, cache.get(new CacheKey("a")));
    }
}
