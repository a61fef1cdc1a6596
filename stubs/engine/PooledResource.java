// Stand-in for the image loader's engine resource: its byte size, and whether it was recycled.
package engine;

public final class PooledResource {
    private final int size;
    public boolean recycled;

    public PooledResource(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
