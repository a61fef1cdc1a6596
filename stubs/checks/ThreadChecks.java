// Stand-in for a crash reporter's thread checks: a blocking wait must not run on its worker threads.
package checks;

public final class ThreadChecks {
    public static final String WORKER_PREFIX = "serial-worker-";

    private ThreadChecks() {
    }

    public static void checkThread() {
        if (Thread.currentThread().getName().startsWith(WORKER_PREFIX)) {
            throw new IllegalStateException("Must not block on a worker thread");
        }
    }
}
