// Stand-in for a coroutine Job handle: hands on to kotlinx-coroutines' Job.
package F5;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class p_2 {
    public final Job job;

    public p_2(Job job) {
        this.job = job;
    }

    /** Cancels the job. */
    public void b() {
        job.cancel((CancellationException) null);
    }
}
