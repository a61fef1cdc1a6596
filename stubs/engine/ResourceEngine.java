// Stand-in for the image loader's engine, reduced to the recycler that takes evicted resources.
package engine;

public final class ResourceEngine {
    public final Recycler recycler = new Recycler();

    public static final class Recycler {
        /** Recycles the resource now; forceNextFrame only defers the work in the real engine. */
        public void recycle(PooledResource resource, boolean forceNextFrame) {
            resource.recycled = true;
        }
    }
}
