// Stand-in for the image loader's engine resource: a value with its byte size, recycled once.
package engine;

public final class PooledResource {
    public final Object value;
    private final int size;
    public boolean recycled;

    public PooledResource(Object value, int size) {
        this.value = value;
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
