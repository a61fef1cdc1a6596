// Stand-in for a task library's continuation that runs a callable after the previous job.
package wrappers;

import java.util.concurrent.Callable;

import jobs.Job;

public final class TaskStep {
    public final int kind;
    private final Callable<?> task;

    public TaskStep(int kind, Callable<?> task) {
        this.kind = kind;
        this.task = task;
    }

    public Object run(Job previous) throws Exception {
        return task.call();
    }
}
