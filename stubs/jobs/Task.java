// Stand-in for the RPC library's small posted tasks: one action, chosen by kind, on a target.
package jobs;

import calls.Status;
import channels.InternalSubchannel;

public final class Task implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public Task(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 25:
                // Shuts the target subchannel down; argument is the reason.
                ((InternalSubchannel) target).shutdown((Status) argument);
                break;
            default:
                break;
        }
    }
}
