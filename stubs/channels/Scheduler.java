// Stand-in for the RPC library's synchronization context: queued tasks run in order, one draining thread at a time.
package channels;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicReference;

public final class Scheduler {
    public final ChannelImpl owner;
    private final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicReference<Thread> drainer = new AtomicReference<>();

    public Scheduler(ChannelImpl owner) {
        this.owner = owner;
    }

    public void executeLater(Runnable task) {
        queue.add(task);
    }

    /** Runs queued tasks on this thread unless another thread is draining them already. */
    public void drain() {
        do {
            if (!drainer.compareAndSet(null, Thread.currentThread())) {
                return;
            }
            try {
                Runnable task;
                while ((task = queue.poll()) != null) {
                    task.run();
                }
            } finally {
                drainer.set(null);
            }
        } while (!queue.isEmpty());
    }

    public void checkThread() {
        if (drainer.get() != Thread.currentThread()) {
            throw new IllegalStateException("Not called from the synchronization context");
        }
    }
}
