// Stand-in for the HTTP/2 frame writer: its buffered frames, the sink they go to and the socket under it.
package transport;

import io.Buffer;
import io.Sink;

import java.net.Socket;

public final class FrameWriter {
    public final Connection connection;
    public final Sink sink;
    public final Socket socket;
    public final Buffer buffer = new Buffer();

    public FrameWriter(Connection connection, Sink sink, Socket socket) {
        this.connection = connection;
        this.sink = sink;
        this.socket = socket;
    }
}
