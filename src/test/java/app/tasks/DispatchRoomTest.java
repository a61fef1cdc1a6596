/*
 * Runs DispatchTask kind 1 against an invalidation tracker backed by an in-memory SQLite log
 * table. The tests check that marked table ids reach an observer only after the read lock is
 * released, and that the notifier statement clears the marks. They also check that a closed
 * database is logged and that an uninitialised tracker leaves its pending flag set.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import room.Database;
import room.Observer;
import room.TrackerState;
import sqlite.Notifier;

@RunWith(RobolectricTestRunner.class)
public class DispatchRoomTest {
    private final SQLiteDatabase db = SQLiteDatabase.create(null);
    private final List<Integer> readLocks = new ArrayList<>();
    private TrackerState state;
    /**
     * Records the read-lock count at the moment of notification, so the test can prove that
     * observers run after the lock is released.
     */
    private final Observer observer = new Observer() {
        @Override
        public void onInvalidated(Set<Integer> tableIds) {
            readLocks.add(state.database.queryLock.getReadLockCount());
            super.onInvalidated(tableIds);
        }
    };

    @Before
    public void setUp() {
        db.execSQL("CREATE TABLE room_table_modification_log (table_id INTEGER, invalidated INTEGER)");
        // Rows 1 and 3 are marked, so the expected invalidated set is {1, 3}. Row 2 is not marked.
        db.execSQL("INSERT INTO room_table_modification_log VALUES (1, 1), (2, 0), (3, 1)");
        // The notifier resets every marked row to 0, which is why a second refresh finds nothing.
        state = new TrackerState(new Database(db), new Notifier(db.compileStatement(
                "UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")));
        // Refresh needs both initialized and the pending flag; notReadyDoesNothing clears the
        // first.
        state.initialized = true;
        state.pendingFlag.set(true);
        state.observers.put("a", observer);
    }

    @Test
    public void refreshTellsObserversAfterUnlocking() {
        new DispatchTask(1, state).run();
        assertEquals(List.of(Set.of(1, 3)), observer.received);
        // One notification, made while the read-lock count was 0.
        assertEquals(List.of(0), readLocks);
        // The notifier cleared the marks: the next refresh finds none.
        state.pendingFlag.set(true);
        new DispatchTask(1, state).run();
        assertEquals(1, observer.received.size());
    }

    @Test
    public void closedDatabaseIsLogged() {
        // With the database closed, the refresh fails inside the task: nothing reaches the
        // observer and one entry is logged under ROOM, but no exception is thrown.
        db.close();
        new DispatchTask(1, state).run();
        assertTrue(observer.received.isEmpty());
        assertEquals(1, ShadowLog.getLogsForTag("ROOM").size());
    }

    @Test
    public void notReadyDoesNothing() {
        state.initialized = false;
        new DispatchTask(1, state).run();
        // The flag stays set, so the pending refresh is not used up while the tracker is not
        // ready.
        assertTrue(state.pendingFlag.get());
        assertTrue(observer.received.isEmpty());
    }
}
