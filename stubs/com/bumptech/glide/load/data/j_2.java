// Stand-in for an image library's fetcher of an asset by its path.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class j_2 implements d_2 {
    public final String path;

    public j_2(AssetManager assets, String path, int kind) {
        this.path = path;
    }
}
