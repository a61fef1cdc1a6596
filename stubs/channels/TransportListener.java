// Stand-in for a subchannel's client transport: shut down once, with the first status given.
package channels;

import calls.Status;

public class TransportListener {
    public Status shutdownStatus;

    public void onShutdown(Status status) {
        if (shutdownStatus == null) {
            shutdownStatus = status;
        }
    }
}
