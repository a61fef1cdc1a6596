// Stand-in for the transport's buffered output: flushes to what it wraps until it is closed.
package channels;

import java.io.Flushable;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class SqlConnection {
    private final Flushable out;
    public long bytesWritten;
    public boolean closed;

    public SqlConnection(Flushable out) {
        this.out = out;
    }

    public boolean isClosed() {
        return closed;
    }

    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
