// Stand-in for an image library's model loader that keeps its results in a model cache.
package modelload;

public final class CachingLoader implements Loader {
    public final ModelCache cache;

    public CachingLoader(int kind, ModelCache cache) {
        this.cache = cache;
    }
}
