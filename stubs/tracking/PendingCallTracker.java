// Stand-in for the play-services tracker of a client's pending tasks, each with its flag.
package tracking;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PendingCallTracker {
    public final Map<Object, Boolean> pendingTasks = Collections.synchronizedMap(new HashMap<>());
}
