// Stand-in for an image library's source of asset fetchers.
package modelload;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.d_2;

public interface AssetFetcherSource {
    d_2 createFetcher(AssetManager assets, String path);
}
