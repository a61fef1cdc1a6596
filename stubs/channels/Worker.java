// Stand-in for the RPC library's worker: the scheduler whose queue it drains.
package channels;

public final class Worker {
    public final Scheduler scheduler;

    public Worker(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
