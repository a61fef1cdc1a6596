// Stand-in for an image library's model cache: least recently used entries go past its size.
package modelload;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ModelCache extends LinkedHashMap<Object, Object> {
    private final int maxSize;

    public ModelCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
