package app.registration;

import android.os.RemoteException;

import tasks.TaskSource;

/**
 * The remote work of a call: runs against the client and sets its outcome on source.
 */
public interface RemoteCallHandler {
    void accept(Object client, TaskSource source) throws RemoteException;
}
