// Stand-in for an RPC library's client stream: its method, GET or not, and its transport state.
package transport;

public final class OutboundStream {
    public final Method method;
    public boolean useGet;
    public final TransportState state = new TransportState(this);

    public OutboundStream(String fullMethodName) {
        this.method = new Method(fullMethodName);
    }

    public static final class Method {
        public final String fullName;

        Method(String fullName) {
            this.fullName = fullName;
        }
    }
}
