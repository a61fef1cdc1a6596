// Stand-in for the play-services task: completes once, then tells its listeners.
package tasks;

import java.util.concurrent.CompletableFuture;

public final class Task extends CompletableFuture<Object> {
    public interface Listener {
        void onComplete(Task task);
    }

    /** Tells listener once the task is complete, at once when it already is. */
    public void addOnCompleteListener(Listener listener) {
        whenComplete((result, error) -> listener.onComplete(this));
    }
}
