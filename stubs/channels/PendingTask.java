// Stand-in for the RPC library's queued task: an action kept until the task is run.
package channels;

public final class PendingTask {
    public final Action action;

    public PendingTask(Runnable body) {
        action = new Action(body);
    }

    public static final class Action {
        private final Runnable body;

        Action(Runnable body) {
            this.body = body;
        }

        public void execute() {
            body.run();
        }
    }
}
