// Stand-in for Okio's Buffer: bytes waiting to be written, oldest first.
package io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

public final class Buffer {
    private byte[] bytes = new byte[0];
    public long size;

    public Buffer write(byte[] data) {
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        joined.writeBytes(bytes);
        joined.writeBytes(data);
        bytes = joined.toByteArray();
        size = bytes.length;
        return this;
    }

    /** Moves the oldest byteCount bytes to out. */
    void moveTo(OutputStream out, long byteCount) throws IOException {
        int count = (int) byteCount;
        out.write(bytes, 0, count);
        bytes = Arrays.copyOfRange(bytes, count, bytes.length);
        size = bytes.length;
    }
}
