// Stand-in for the RPC library's internal subchannel: its transport, that transport's listener and executor.
package channels;

import calls.Status;

import java.util.concurrent.Executor;

public final class InternalSubchannel {
    public final Executor executor;
    public Transport transport;
    public TransportListener listener;
    public Status shutdownStatus;

    public InternalSubchannel(Executor executor) {
        this.executor = executor;
    }

    public void shutdown(Status reason) {
        shutdownStatus = reason;
    }
}
