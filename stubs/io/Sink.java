// Stand-in for Okio's Sink over an output stream.
package io;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

public class Sink implements Closeable {
    private final OutputStream out;

    public Sink(OutputStream out) {
        this.out = out;
    }

    /** Moves byteCount bytes from source to the stream. */
    public void write(long byteCount, Buffer source) throws IOException {
        source.moveTo(out, byteCount);
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
