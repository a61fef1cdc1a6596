// Stand-in for an image library's data fetcher.
package com.bumptech.glide.load.data;

public interface d_2 {
}
