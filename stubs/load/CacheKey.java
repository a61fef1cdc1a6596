// Stand-in for the image loader's cache key: keys with the same id are equal.
package load;

public final class CacheKey {
    public final String id;

    public CacheKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && ((CacheKey) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
