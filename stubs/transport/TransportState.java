// Stand-in for an RPC library's transport state: started once with a request line.
package transport;

import api.HeaderSet;

public final class TransportState {
    public final Object lock = new Object();
    public final OutboundStream stream;
    public String requestLine;

    TransportState(OutboundStream stream) {
        this.stream = stream;
    }

    public static void start(TransportState state, HeaderSet headers, String path) {
        if (state.requestLine != null) {
            throw new IllegalStateException("Already started");
        }
        state.requestLine = (state.stream.useGet ? "GET " : "POST ") + path;
    }
}
