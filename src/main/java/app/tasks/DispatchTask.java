/*
 * Runs one of several actions on a single target object, chosen by an integer kind and carried out
 * in run, which casts the target to the type that kind expects. Kinds 0 through 16 each have their
 * own case, and any other kind is treated as a timeout reported to a Callback target. The database
 * case holds the query read lock while it consumes a pending flag and reads the modification log
 * inside a transaction, then notifies observers only after the lock is released. The other cases
 * drive channel, subchannel, stream and connection lifecycle steps, flush or tear down writers, or
 * enlarge a flow window. If the kind and target type do not match, run throws a
 * ClassCastException.
 */
package app.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import builders.IntSet;

import calls.ConnectivityState;
import calls.Metadata;
import calls.Status;

import channels.ChannelImpl;
import channels.Dispatcher;
import channels.Headers;
import channels.InternalSubchannel;
import channels.Lease;
import channels.Listener;
import channels.PendingTask;
import channels.Request;
import channels.Scheduler;
import channels.SqlConnection;
import channels.SqlSession;
import channels.StreamImpl;
import channels.SubchannelRef;
import channels.Transport;
import channels.TransportListener;
import channels.Window;
import channels.Worker;

import checks.NullChecks;

import collections.EmptyItemSet;

import counters.Counter;

import extensions.ViewExtensions;

import guards.Guard;

import io.Buffer;
import io.Sink;

import java.io.IOException;
import java.net.Socket;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;

import jobs.Callback;
import jobs.Task;

import maps.ObjIterator;

import query.QueryStatement;

import queue.Pending;

import refs.Holder;

import resources.CloseHelper;

import room.Observer;
import room.TrackerState;

import service.ServiceHolder;

import sqlite.Notifier;

import tracing.Span;
import tracing.Tracing;

import transport.Connection;
import transport.ErrorSink;
import transport.FrameWriter;

import tuples.Triple;

/**
 * A Runnable that performs one of several small actions on its target,
 * selected by {@code kind}.
 */
public final class DispatchTask implements Runnable {

    /**
     * Selects the case in run; values outside 0 to 16 fall to the timeout branch.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen kind casts it to, or run throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads the ids of the tables marked as invalidated in the modification log.
     */
    public IntSet queryInvalidatedTableIds() {
        // The target must be a TrackerState whenever this method is called, including from kind 1.
        TrackerState state = (TrackerState) target;
        IntSet invalidated = new IntSet();
        // Each row of the result is read by its first column as an integer table id.
        Cursor cursor = state.database.query(
                new QueryStatement("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 3));
        try {
            while (cursor.moveToNext()) {
                int tableId = cursor.getInt(0);
                invalidated.add(tableId);
            }
        } catch (Throwable exception) {
            try {
                throw exception;
            } finally {
                CloseHelper.closeWithSuppressed(cursor, exception);
            }
        }
        cursor.close();
        // Observers and the notifier receive this processed set, not the raw ids collected above.
        IntSet distinct = ViewExtensions.distinctIds(invalidated);
        // The notifier is dispatched only when at least one id was found; an empty set is returned
        // without touching the notifier.
        if (!distinct.backing.isEmpty()) {
            if (((TrackerState) target).notifier == null) {
                throw new IllegalStateException("Required value was null.");
            }

            Notifier notifier = ((TrackerState) target).notifier;
            if (notifier == null) {
                throw new IllegalArgumentException("Required value was null.");
            } else {
                notifier.dispatch();
                return distinct;
            }
        } else {
            return distinct;
        }
    }

    /**
     * The target's type must match the case chosen by kind; for example kind 3 needs a Worker and
     * kind 13 a Listener.
     */
    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((androidx.recyclerview.widget.StaggeredGridLayoutManager) target).checkForGaps();
                break;
            case 1: {
                // The read lock keeps the database from being closed while the invalidation query
                // runs; it is released in the finally block on every path, including the early
                // return.
                Lock lock = ((TrackerState) target).database.queryLock.readLock();
                NullChecks.checkValue("readWriteLock.readLock()", lock);
                lock.lock();
                Set newInvalidation;
                try {
                    // All three checks must pass. The compareAndSet consumes the pending flag, so
                    // when runs race only one of them queries. Skipping when a transaction is
                    // already open avoids nesting inside another caller's transaction.
                    if (((TrackerState) target).isReady()
                            && ((TrackerState) target).pendingFlag.compareAndSet(true, false)
                            && !((TrackerState) target).database.getOpenHelper().getConnection().isInTransaction()) {
                        sqlite.Connection connection = ((TrackerState) target)
                                .database.getOpenHelper().getConnection();
                        // Reading the log inside a transaction makes the read atomic, and
                        // endTransaction runs even if the query throws.
                        connection.beginTransaction();
                        try {
                            newInvalidation = queryInvalidatedTableIds();
                            connection.setTransactionSuccessful();
                        } finally {
                            connection.endTransaction();
                        }
                    } else {
                        return;
                    }
                } catch (IllegalStateException | SQLiteException exception) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", exception);
                    newInvalidation = EmptyItemSet.INSTANCE;
                } finally {
                    lock.unlock();
                }
                // Observers are notified after the read lock has been released.
                if (!newInvalidation.isEmpty()) {
                    TrackerState state = (TrackerState) target;
                    // Iteration is synchronized on the observer map so it cannot change while each
                    // observer receives the same set of ids.
                    synchronized (state.observers) {
                        ObjIterator entries = (ObjIterator) state.observers.iterator();
                        while (entries.hasNext()) {
                            Observer observer = (Observer) ((java.util.Map.Entry) entries.next()).getValue();
                            observer.onInvalidated(newInvalidation);
                        }
                        break;
                    }
                }
                break;
            }
            case 2: {
                SqlSession session = (SqlSession) target;
                // Any throwable from the flush or tracing is passed to the session's fail instead
                // of escaping run; the flush is skipped when the connection is already closed.
                try {
                    Tracing.begin();
                    Span span;
                    try {
                        span = Tracing.span;
                        span.getClass();
                        SqlConnection conn = session.connection;
                        if (!conn.isClosed()) {
                            conn.bytesWritten += 2;
                            conn.flush();
                        }
                    } catch (Throwable throwable) {
                        // A second tracing failure is attached as suppressed so the first
                        // throwable is the one reported.
                        try {
                            Tracing.span.getClass();
                        } catch (Throwable throwable2) {
                            throwable.addSuppressed(throwable2);
                        }

                        throw throwable;
                    }

                    span.getClass();
                } catch (Throwable throwable) {
                    ((ErrorSink) session).fail(throwable);
                }
                break;
            }
            case 3:
                ((Worker) target).scheduler.drain();
                break;
            case 4:
                ((PendingTask) target).action.execute();
                break;
            case 5: {
                // The target is a Task that wraps the subchannel, not the subchannel itself.
                InternalSubchannel subchannel = (InternalSubchannel) ((Task) target).target;
                TransportListener listener = subchannel.listener;
                // Both fields are cleared before the shutdown callback, so the subchannel no
                // longer refers to the old transport while its listener shuts down.
                subchannel.transport = null;
                subchannel.listener = null;
                listener.onShutdown(
                        Status.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                break;
            }
            case 6: {
                ChannelImpl impl = (ChannelImpl) target;
                // Without a name resolver nothing happens; otherwise the delayed lease is
                // cancelled and the state is set to IDLE before the guard is checked.
                if (impl.nameResolver != null) {
                    impl.setDisabled(true);
                    Object[] objects = new Object[2];
                    Lease lease = impl.delayedLease;
                    lease.cancel(null);
                    impl.channelLogger.log(2, "Entering IDLE state");
                    impl.stateManager.setState(ConnectivityState.IDLE);
                    Guard guard = impl.inUseGuard;
                    objects[0] = impl.loadBalancer;
                    objects[1] = lease;
                    guard.getClass();

                    // exitIdle runs at most once, when either the load balancer or the cancelled
                    // lease is in the guard's id set, so calls still in use get a working channel.
                    for (int i = 0; i < 2; i++) {
                        Object obj = objects[i];
                        if (((java.util.Set) guard.ids).contains(obj)) {
                            impl.exitIdle();
                            break;
                        }
                    }
                }
                break;
            }
            case 7: {
                Scheduler scheduler = (Scheduler) target;
                ChannelImpl owner = scheduler.owner;
                // Asserts this runs on the channel's synchronization context, since
                // resolverStarted and refresh are read and called without other locking.
                owner.syncContext.checkThread();
                if (owner.resolverStarted) {
                    owner.resolver.refresh();
                }
                break;
            }
            case 8:
                ((Dispatcher) target).transport.flush();
                break;
            case 9: {
                SubchannelRef ref = (SubchannelRef) target;
                InternalSubchannel subchannel = ref.subchannel;
                Status shutdownStatus = ChannelImpl.SHUTDOWN_STATUS;
                // The shutdown is not run inline but queued on the subchannel's own executor as a
                // new Task carrying the shared shutdown status.
                subchannel.executor.execute(new Task(subchannel, 25, shutdownStatus));
                break;
            }
            case 10: {
                ServiceHolder handle = (ServiceHolder) target;
                StreamImpl stream = (StreamImpl) handle.stream;
                // Marked started before the listener is called, so a later kind 11 run on the same
                // stream skips onReady.
                stream.started = true;
                Transport listener = stream.listener;
                Triple tag = stream.pending;
                // The three parts of the pending triple are passed as status, headers and metadata
                // in that order.
                listener.start((Status) tag.first, (Headers) tag.second, (Metadata) tag.third);
                break;
            }
            case 11: {
                StreamImpl stream1 = (StreamImpl) target;
                if (!stream1.started) {
                    stream1.listener.onReady();
                }
                break;
            }
            case 12: {
                Pending pending = (Pending) target;
                StreamImpl stream2 = (StreamImpl) ((Holder) pending.holder).stream;
                Request request = (Request) pending.request;
                stream2.handle(request);
                break;
            }
            case 13:
                ((Listener) target).onClose();
                break;
            case 14: {
                FrameWriter writer = (FrameWriter) target;
                Connection owner = writer.connection;

                // Flushing buffered bytes, closing the sink and closing the socket each sit in
                // their own try, so one IOException does not skip the later steps; each failure is
                // passed to the connection's fail, possibly more than once.
                try {
                    Sink sink = writer.sink;
                    if (sink != null) {
                        Buffer buffer = writer.buffer;
                        long size = buffer.size;
                        // An empty buffer is not written, only closed.
                        if (size > 0L) {
                            sink.write(size, buffer);
                        }
                    }
                } catch (IOException exception1) {
                    owner.fail(exception1);
                }

                try {
                    Sink sinkToClose = writer.sink;
                    if (sinkToClose != null) {
                        sinkToClose.close();
                    }
                } catch (IOException exception) {
                    owner.fail(exception);
                }

                try {
                    Socket socket = writer.socket;
                    if (socket != null) {
                        socket.close();
                    }
                } catch (IOException exception) {
                    owner.fail(exception);
                }
                break;
            }
            case 15: {
                Counter iterationsCounter = (Counter) target;
                long oldSize = iterationsCounter.value;
                // Doubles the current value, for example 1024 becomes 2048. If doubling overflows
                // into a negative number, Math.max keeps the old value.
                long sum = oldSize * 2;
                long newSize = Math.max(sum, oldSize);
                Window limitWindow = (Window) iterationsCounter.owner;
                // The window is updated only if it still equals the value read above, so a
                // concurrent change wins and nothing is logged.
                if (limitWindow.window.compareAndSet(oldSize, newSize)) {
                    Window.logger.log(Level.WARNING, "Increased {0} to {1}", new Object[]{limitWindow.name, newSize});
                }
                break;
            }
            case 16: {
                ((Connection) target).getClass();
                Connection connection = (Connection) target;
                // The reader task is started before the lock is taken, then the stream limit is
                // lifted and pending streams are started while holding the connection lock.
                connection.executor.execute(connection.readerTask);
                synchronized (connection.lock) {
                    connection.streamLimit = Integer.MAX_VALUE;
                    connection.startPendingStreams();
                }
                ((Connection) target).getClass();
                break;
            }
            default: {
                IOException exception2 = new IOException("TIMEOUT");
                // The Callback target gets an IOException with the message TIMEOUT; the warning is
                // logged only when onTimeout returns true.
                if (((Callback) target).onTimeout(exception2)) {
                    Log.w("Rpc", "No response");
                    break;
                }
            }
        }
    }
}
