// Stand-in for a crash reporter's bounded wait for a job's outcome.
package crash;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import jobs.Job;

public final class TaskWaiter {
    public static final long TIMEOUT_MILLIS = 3000;

    private TaskWaiter() {
    }

    public static Object await(Job job) throws InterruptedException, TimeoutException, ExecutionException {
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        synchronized (job) {
            while (!job.isDone()) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                job.wait(left);
            }
        }
        if (job.getError() != null) {
            throw new ExecutionException(job.getError());
        }
        if (job.canceled) {
            throw new CancellationException();
        }
        return job.getResult();
    }
}
