// Stand-in for Kotlin's set builder (buildSet): a set of ints kept in insertion order.
package builders;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class IntSet extends AbstractSet<Integer> {
    public final LinkedHashMap<Integer, Boolean> backing = new LinkedHashMap<>();

    @Override
    public boolean add(Integer value) {
        return backing.put(value, Boolean.TRUE) == null;
    }

    @Override
    public Iterator<Integer> iterator() {
        return backing.keySet().iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
