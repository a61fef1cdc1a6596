// Stand-in for the image loader's LRU cache: bounded by the summed sizes of its entries, least
// recently used evicted first.
package util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BoundedCache {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(16, 0.75f, true);
    private final long capacity;
    private long currentSize;

    public BoundedCache(long capacity) {
        this.capacity = capacity;
    }

    public int sizeOf(Object item) {
        return 1;
    }

    public void onEvicted(Object key, Object item) {}

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    /** Stores item under key, then evicts least recently used entries until the sizes fit. */
    public synchronized Object put(Object key, Object item) {
        Object old = entries.put(key, item);
        currentSize += sizeOf(item);
        if (old != null) {
            currentSize -= sizeOf(old);
            if (old != item) onEvicted(key, old);
        }
        Iterator<Map.Entry<Object, Object>> it = entries.entrySet().iterator();
        while (currentSize > capacity && it.hasNext()) {
            Map.Entry<Object, Object> eldest = it.next();
            it.remove();
            currentSize -= sizeOf(eldest.getValue());
            onEvicted(eldest.getKey(), eldest.getValue());
        }
        return old;
    }
}
