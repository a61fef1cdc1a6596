// Stand-in for the collection library's array map, used as the parcel writers' caches: a plain map.
package q;

import java.util.HashMap;

public final class e_2 extends HashMap<Object, Object> {
    public e_2(int capacity) {
        super(capacity);
    }
}
