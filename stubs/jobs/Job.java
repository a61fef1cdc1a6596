// Stand-in for a task library's task: done once with a result or an error, or canceled.
package jobs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import wrappers.TaskStep;

public class Job {
    public boolean canceled;
    private boolean done;
    private Object result;
    private Exception error;
    private final List<Runnable> followers = new ArrayList<>();

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized Exception getError() {
        return error;
    }

    /**
     * Returns null while the job is still running or after it failed. Play services'
     * Task.getResult throws in those cases instead.
     */
    public synchronized Object getResult() {
        return result;
    }

    public boolean complete(Object result) {
        return finish(result, null);
    }

    public boolean fail(Exception error) {
        return finish(null, error);
    }

    private boolean finish(Object result, Exception error) {
        List<Runnable> run;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            this.result = result;
            this.error = error;
            notifyAll();
            run = new ArrayList<>(followers);
            followers.clear();
        }
        run.forEach(Runnable::run);
        return true;
    }

    /** A job done with step's outcome, run on executor once this job is done, whatever its outcome. */
    public Job chain(Executor executor, TaskStep step) {
        Job next = new Job();
        Runnable start = () -> executor.execute(() -> {
            try {
                next.complete(step.run(this));
            } catch (Exception e) {
                next.fail(e);
            }
        });
        synchronized (this) {
            if (!done) {
                followers.add(start);
                return next;
            }
        }
        start.run();
        return next;
    }
}
