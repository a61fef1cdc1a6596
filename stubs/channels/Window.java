// Stand-in for the RPC library's atomic backoff: a named window that only grows.
package channels;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class Window {
    public static final Logger logger = Logger.getLogger(Window.class.getName());

    public final String name;
    public final AtomicLong window;

    public Window(String name, long initial) {
        this.name = name;
        this.window = new AtomicLong(initial);
    }
}
