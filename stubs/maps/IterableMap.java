// Stand-in for the arch-core safe iterable map: an ordered map whose iterator tolerates changes.
package maps;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IterableMap<K, V> extends LinkedHashMap<K, V> implements Iterable<Map.Entry<K, V>> {
    @Override
    public ObjIterator<K, V> iterator() {
        return new ObjIterator<>(entrySet());
    }
}
