// Stand-in for the HTTP/2 client transport: its reader task, stream limit and streams waiting for room.
package transport;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class Connection extends ErrorSink {
    public final Executor executor;
    public final Runnable readerTask;
    public final Object lock = new Object();
    public int streamLimit;
    public int activeStreams;
    /** Each waiting stream's start, oldest first. */
    public final ArrayDeque<Runnable> pendingStreams = new ArrayDeque<>();

    public Connection(Executor executor, Runnable readerTask, int streamLimit) {
        this.executor = executor;
        this.readerTask = readerTask;
        this.streamLimit = streamLimit;
    }

    /** Starts waiting streams while the limit leaves room. Callers hold lock. */
    public void startPendingStreams() {
        while (activeStreams < streamLimit && !pendingStreams.isEmpty()) {
            activeStreams++;
            pendingStreams.poll().run();
        }
    }
}
