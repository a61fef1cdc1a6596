// Stand-in for Kotlin's closeFinally: closes a resource after a failure, keeping the failure first.
package resources;

import java.io.Closeable;

public final class CloseHelper {
    private CloseHelper() {
    }

    public static void closeWithSuppressed(Closeable resource, Throwable cause) {
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
