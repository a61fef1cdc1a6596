// Stand-in for a task library's continuation that runs a callable after the previous job.
package wrappers;

import java.util.concurrent.Callable;

import jobs.Job;

public final class TaskStep {
    private final Callable<?> task;

    public TaskStep(int kind, Callable<?> task) {
        this.task = task;
    }

    public Object run(Job previous) throws Exception {
        return task.call();
    }
}
