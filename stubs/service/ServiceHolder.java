// Stand-in for the RPC library's server call handle: the stream it starts.
package service;

public final class ServiceHolder {
    public final Object stream;

    public ServiceHolder(Object stream) {
        this.stream = stream;
    }
}
