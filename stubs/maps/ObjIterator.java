// Stand-in for the arch-core safe map's iterator: walks a copy of the entries, so they may change meanwhile.
package maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ObjIterator<K, V> implements Iterator<Map.Entry<K, V>> {
    private final Iterator<Map.Entry<K, V>> copy;

    public ObjIterator(Collection<Map.Entry<K, V>> entries) {
        copy = new ArrayList<>(entries).iterator();
    }

    @Override
    public boolean hasNext() {
        return copy.hasNext();
    }

    @Override
    public Map.Entry<K, V> next() {
        return copy.next();
    }
}
