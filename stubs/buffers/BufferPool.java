// Stand-in for an image library's array pool: lends byte arrays and takes them back for reuse.
package buffers;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class BufferPool {
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    /** A pooled array of at least size bytes, or a new one; only byte[] is pooled. */
    public synchronized Object get(int size, Class<?> type) {
        if (type != byte[].class) {
            throw new IllegalArgumentException("Unsupported array type " + type);
        }
        for (Iterator<byte[]> it = free.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(Object array) {
        free.push((byte[]) array);
    }
}
