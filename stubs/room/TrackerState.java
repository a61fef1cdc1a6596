// Stand-in for Room's invalidation tracker: its database, follow-up statement, pending flag and observers.
package room;

import java.util.concurrent.atomic.AtomicBoolean;

import maps.IterableMap;
import sqlite.Notifier;

public final class TrackerState {
    public final Database database;
    public final Notifier notifier;
    public final AtomicBoolean pendingFlag = new AtomicBoolean();
    public final IterableMap<Object, Observer> observers = new IterableMap<>();
    /** Set once the tracker's tables and statement are in place. */
    public boolean initialized;

    public TrackerState(Database database, Notifier notifier) {
        this.database = database;
        this.notifier = notifier;
    }

    public boolean isReady() {
        return initialized;
    }
}
