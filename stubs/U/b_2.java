// Stand-in for the DataStore CorruptionException: a stored file that can't be read.
package U;

import java.io.IOException;

public final class b_2 extends IOException {
    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
