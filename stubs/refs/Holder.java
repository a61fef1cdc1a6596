// Stand-in for the RPC library's call holder: the stream it hands work to.
package refs;

public final class Holder {
    public final Object stream;

    public Holder(Object stream) {
        this.stream = stream;
    }
}
