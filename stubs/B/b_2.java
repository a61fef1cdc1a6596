// Stand-in for the coroutines helper that cancels a job that may be absent.
package B;

import java.util.concurrent.CancellationException;

public final class b_2 {
    private b_2() {
    }

    public static void s(CancellationException cause, F5.p_2 job) {
        if (job != null) {
            job.job.cancel(cause);
        }
    }
}
