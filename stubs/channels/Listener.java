// Stand-in for the RPC library's call listener: whether it was closed.
package channels;

public class Listener {
    public boolean closed;

    public void onClose() {
        closed = true;
    }
}
