// Stand-in for a crash reporter's serial worker: jobs chained one after another on one thread.
package workers;

import checks.ThreadChecks;

import helpers.Outcomes;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import jobs.Job;

public final class SerialWorker {
    public final Object lock = new Object();
    public final Executor executor;
    public Job tail = Outcomes.done(null);

    public SerialWorker(String name) {
        this.executor = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, ThreadChecks.WORKER_PREFIX + name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
