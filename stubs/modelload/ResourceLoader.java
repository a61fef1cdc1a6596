// Stand-in for an image library's loaders of assets (by a fetcher source) and of resources (by a Uri loader).
package modelload;

import android.content.res.AssetManager;
import android.content.res.Resources;

public final class ResourceLoader implements Loader {
    public final AssetFetcherSource fetchers;
    public final Loader uriLoader;

    public ResourceLoader(AssetManager assets, int kind, AssetFetcherSource fetchers) {
        this.fetchers = fetchers;
        this.uriLoader = null;
    }

    public ResourceLoader(Resources resources, Loader uriLoader) {
        this.fetchers = null;
        this.uriLoader = uriLoader;
    }
}
