// Stand-in for an RPC library's runnable wrapper that logs what its task throws, then rethrows it.
package rpc;

import android.util.Log;

public final class LoggingRunnable implements Runnable {
    private final Runnable task;

    public LoggingRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable t) {
            Log.e("LoggingRunnable", "Exception while executing runnable " + task, t);
            throw t;
        }
    }
}
