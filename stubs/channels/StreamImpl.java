// Stand-in for the RPC library's delayed stream: its listener, the values it starts with and its requests.
package channels;

import java.util.ArrayList;
import java.util.List;

import tuples.Triple;

public final class StreamImpl {

    public final Transport listener;
    public final Triple<Object, Object, Object> pending;
    public final List<Request> requests = new ArrayList<>();
    public boolean started;

    public StreamImpl(Transport listener, Triple<Object, Object, Object> pending) {
        this.listener = listener;
        this.pending = pending;
    }

    public void handle(Request request) {
        requests.add(request);
    }
}
