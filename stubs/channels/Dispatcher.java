// Stand-in for the transport's write dispatcher: the output it flushes.
package channels;

public final class Dispatcher {
    public final SqlConnection transport;

    public Dispatcher(SqlConnection transport) {
        this.transport = transport;
    }
}
