// Stand-in for Room's invalidation observer: keeps each set of invalidated table ids it is told.
package room;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class Observer {
    public final List<Set<Integer>> received = new ArrayList<>();

    public void onInvalidated(Set<Integer> tableIds) {
        received.add(tableIds);
    }
}
