/*
 * Wraps one listener-registration request as an ApiCall whose result lands in a shared TaskSource.
 * The spec supplies the required features and the auto-resolve flag. run passes the connection's
 * client and the task source to a handler nested two delegates inside the spec. Failures other
 * than DeadObjectException complete that source with an exception.
 */
package app.registration;

import android.os.DeadObjectException;
import android.os.RemoteException;

import apiclient.ResolvableStatusException;
import apiclient.StatusException;

import com.google.android.gms.common.api.Status;

import errors.ExceptionMapper;

import features.ApiFeature;

import tasks.TaskSource;

import tracking.PendingCallTracker;
import tracking.TaskCleanup;

public final class ListenerRegistrationCall extends ApiCall {
    public final TaskSource taskSource;
    public final ApiCallSpec registration;
    public final ExceptionMapper exceptionMapper;

    public ListenerRegistrationCall(
            int type,
            ApiCallSpec registration,
            TaskSource taskSource,
            ExceptionMapper exceptionMapper) {
        super(type);
        this.taskSource = taskSource;
        this.registration = registration;
        this.exceptionMapper = exceptionMapper;
        // This is checked after the fields are assigned, so a type-2 call with an auto-resolving
        // spec fails construction outright.
        if (type == 2 && registration.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean autoResolvesMissingFeatures(ClientConnection connection) {
        return registration.autoResolve;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ClientConnection connection) {
        return registration.features;
    }

    @Override
    public final void failWithStatus(Status status) {
        // Throws NullPointerException here if exceptionMapper is null.
        exceptionMapper.getClass();
        StatusException exception;
        // A status that carries a resolution becomes the resolvable subclass; either way the task
        // completes as failed.
        if (status.getResolution() != null) {
            exception = new ResolvableStatusException(status);
        } else {
            exception = new StatusException(status);
        }
        taskSource.setException(exception);
    }

    @Override
    public final void failWithException(Exception exc) {
        taskSource.setException(exc);
    }

    @Override
    public final void run(ClientConnection connection) {
        try {
            TaskSource source = this.taskSource;
            try {
                ((RemoteCallHandler) ((ApiCallSpec) this.registration.delegate).delegate).accept(connection.client, source);
            } catch (DeadObjectException e) {
                throw e;
            } catch (RemoteException e) {
                failWithStatus(ApiCall.statusFromRemoteException(e));
            } catch (RuntimeException e) {
                source.setException(e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void register(PendingCallTracker tracker, boolean value) {
        TaskSource source = this.taskSource;
        // Records the source in the tracker's pendingTasks with the given flag, then attaches a
        // TaskCleanup for the same tracker and source to the task's completion.
        tracker.pendingTasks.put(source, value);
        source.task.addOnCompleteListener(new TaskCleanup(tracker, 2, source));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
