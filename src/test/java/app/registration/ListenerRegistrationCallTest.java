/*
 * Tests ListenerRegistrationCall, built from a call type, an ApiCallSpec wrapping the remote
 * handler, a TaskSource and an ExceptionMapper. register records the call's task source in a
 * PendingCallTracker, and run invokes the handler with a ClientConnection. Completion of the task
 * removes the call from the tracker. A RemoteException from the handler fails the task with a
 * StatusException coded REMOTE_EXCEPTION, and type 2 refuses auto-resolve when the call is built.
 */
package app.registration;

import static org.junit.Assert.*;

import android.os.RemoteException;

import apiclient.StatusException;
import errors.ExceptionMapper;
import features.ApiFeature;
import java.util.concurrent.ExecutionException;
import tasks.TaskSource;
import tracking.PendingCallTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerRegistrationCallTest {
    private static ListenerRegistrationCall call(int type, boolean autoResolve, RemoteCallHandler handler) {
        // The inner spec holds the handler, and the outer one adds an empty feature list and the
        // auto-resolve flag.
        ApiCallSpec spec = new ApiCallSpec(new ApiCallSpec(handler, null, false), new ApiFeature[0], autoResolve);
        return new ListenerRegistrationCall(type, spec, new TaskSource(), new ExceptionMapper());
    }

    @Test
    public void registrationRunsAndLeavesTrackerOnCompletion() {
        ListenerRegistrationCall c = call(0, false, (client, source) -> source.setResult(client));
        PendingCallTracker tracker = new PendingCallTracker();
        c.register(tracker, true);
        // Registering with true stores TRUE under the call's task source.
        assertEquals(Boolean.TRUE, tracker.pendingTasks.get(c.taskSource));
        c.run(new ClientConnection("svc"));
        assertEquals("svc", c.taskSource.task.join());
        // Once the handler sets a result, the tracker no longer holds the call.
        assertTrue(tracker.pendingTasks.isEmpty());
    }

    @Test
    public void remoteExceptionBecomesStatusFailure() {
        ListenerRegistrationCall c = call(0, false, (client, source) -> {
            throw new RemoteException("gone");
        });
        c.run(new ClientConnection("svc"));
        // The failure arrives wrapped in ExecutionException, with the StatusException as its cause
        // carrying the remote message.
        StatusException e = (StatusException) assertThrows(ExecutionException.class, c.taskSource.task::get).getCause();
        assertEquals(ApiCall.REMOTE_EXCEPTION, e.status.code);
        assertTrue(e.status.message.contains("gone"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void typeTwoCallMayNotAutoResolve() {
        // Building a type 2 call with auto-resolve on throws IllegalArgumentException.
        call(2, true, (client, source) -> {});
    }
}
