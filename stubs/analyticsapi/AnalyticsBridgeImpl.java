// Stand-in for an analytics service's client: keeps the events it is given, in order.
package analyticsapi;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsBridgeImpl {
    /** Each logged event as {origin, name, params}. */
    public final List<Object[]> events = new CopyOnWriteArrayList<>();

    public void logEvent(String origin, String name, Bundle params) {
        events.add(new Object[] {origin, name, params});
    }
}
