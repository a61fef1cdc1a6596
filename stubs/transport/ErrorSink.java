// Stand-in for the transport's exception handler: keeps each failure handed to it, in order.
package transport;

import java.util.ArrayList;
import java.util.List;

public class ErrorSink {
    public final List<Throwable> failures = new ArrayList<>();

    public void fail(Throwable failure) {
        failures.add(failure);
    }
}
