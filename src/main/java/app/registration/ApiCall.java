package app.registration;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import features.ApiFeature;

import tracking.PendingCallTracker;

/**
 * A call made on a connected client: it runs against the connection, names the features it needs,
 * and reports failure either as a status or as an exception.
 */
public abstract class ApiCall {
    /** Status code of a call whose remote end threw. */
    public static final int REMOTE_EXCEPTION = 19;

    /** type is the call's kind; the subclass checks what it allows. */
    public ApiCall(int type) {
    }

    public static Status statusFromRemoteException(RemoteException e) {
        return new Status(REMOTE_EXCEPTION, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage(), null);
    }

    public abstract boolean autoResolvesMissingFeatures(ClientConnection connection);

    public abstract ApiFeature[] getRequiredFeatures(ClientConnection connection);

    public abstract void failWithStatus(Status status);

    public abstract void failWithException(Exception exc);

    public abstract void run(ClientConnection connection);

    /** Records the call as pending in tracker, with the given flag, until it completes. */
    public abstract void register(PendingCallTracker tracker, boolean value);
}
