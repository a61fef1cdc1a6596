// Stand-in for an image library's model loader that reads from a key source.
package loading;

import com.bumptech.glide.h_2;

import modelload.Loader;

public final class KeyedLoader implements Loader {
    public final h_2 keys;

    public KeyedLoader(h_2 keys) {
        this.keys = keys;
    }
}
