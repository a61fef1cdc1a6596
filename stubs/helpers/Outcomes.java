// Stand-in for result helpers: a failure value to resume a coroutine with, and a completed job.
package helpers;

import jobs.Job;

public final class Outcomes {
    private Outcomes() {
    }

    public static Object failure(Throwable error) {
        return new Failure(error);
    }

    public static Job done(Object result) {
        Job job = new Job();
        job.complete(result);
        return job;
    }

    public static final class Failure {
        public final Throwable error;

        Failure(Throwable error) {
            this.error = error;
        }
    }
}
