// Stand-in for the RPC library's queued request: the request and the holder of the stream it waits for.
package queue;

public final class Pending {
    public final Object holder;
    public final Object request;

    public Pending(Object holder, Object request) {
        this.holder = holder;
        this.request = request;
    }
}
