// Stand-in for the RPC library's managed channel: the parts its idle and resolver-refresh tasks use.
package channels;

import android.util.Log;

import calls.ConnectivityState;
import calls.Status;

import guards.Guard;

import java.util.function.Supplier;

public final class ChannelImpl {
    public static final Status SHUTDOWN_STATUS = Status.UNAVAILABLE.withDescription("Channel shut down");

    public final Scheduler syncContext = new Scheduler(this);
    public final ChannelLogger channelLogger = new ChannelLogger();
    public final StateManager stateManager = new StateManager();
    public final Guard inUseGuard = new Guard();
    public Resolver nameResolver;
    public Resolver resolver;
    public boolean resolverStarted;
    public Object loadBalancer;
    public Lease delayedLease;
    public boolean idleTimerDisabled;

    public void setDisabled(boolean disabled) {
        idleTimerDisabled = disabled;
    }

    /** Leaves idle mode: the channel connects again. */
    public void exitIdle() {
        stateManager.setState(ConnectivityState.CONNECTING);
    }

    /** Logs at an android.util.Log priority. */
    public static final class ChannelLogger {
        public void log(int priority, String message) {
            Log.println(priority, "Channel", message);
        }
    }

    public static final class StateManager {
        public ConnectivityState state;

        public void setState(ConnectivityState state) {
            this.state = state;
        }
    }

    /** Resolves the channel's target through its lookup; refresh() resolves again. */
    public static final class Resolver {
        private final Supplier<?> lookup;
        public Object addresses;

        public Resolver(Supplier<?> lookup) {
            this.lookup = lookup;
        }

        public void refresh() {
            addresses = lookup.get();
        }
    }
}
