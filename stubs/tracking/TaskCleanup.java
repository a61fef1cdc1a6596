// Stand-in for the play-services completion listener that drops a finished task from its tracker.
package tracking;

import tasks.Task;

public final class TaskCleanup implements Task.Listener {
    private final PendingCallTracker tracker;
    private final Object entry;

    /** kind picks the tracker map; only the task map (2) is stood in for. */
    public TaskCleanup(PendingCallTracker tracker, int kind, Object entry) {
        this.tracker = tracker;
        this.entry = entry;
    }

    @Override
    public void onComplete(Task task) {
        tracker.pendingTasks.remove(entry);
    }
}
