// Stand-in for the play-services API exception whose status the user can resolve.
package apiclient;

import com.google.android.gms.common.api.Status;

public final class ResolvableStatusException extends StatusException {
    public ResolvableStatusException(Status status) {
        super(status);
    }
}
