/*
 * DispatchTask takes an integer kind and a target object. The kind picks which action runs on that
 * target, and each test pairs one kind with its target and checks the effect. The effects covered
 * are a layout request, resolver refresh, transport and channel shutdown, idle handling, stream
 * start, request delivery, session and dispatcher flushes, frame-writer cleanup, window growth,
 * connection start and timeout logging. Executors are either Runnable::run, which runs posted work
 * at once, or posted::add, which only collects it so the test can check deferral.
 */
package app.tasks;

import static org.junit.Assert.*;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import calls.ConnectivityState;
import channels.*;
import counters.Counter;
import io.Sink;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import jobs.Callback;
import jobs.Task;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import queue.Pending;
import refs.Holder;
import service.ServiceHolder;
import transport.Connection;
import transport.FrameWriter;
import tuples.Triple;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    @Test
    public void gapCheckAsksForLayout() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2);
        // Moving span 1's start to 40 leaves the two spans uneven, which kind 0 answers with a
        // layout request.
        manager.spanStarts[1] = 40;
        new DispatchTask(0, manager).run();
        assertTrue(manager.layoutRequested);
    }

    @Test
    public void workerDrainsResolverRefresh() {
        ChannelImpl channel = new ChannelImpl();
        channel.resolver = new ChannelImpl.Resolver(() -> "addr");
        channel.resolverStarted = true;
        // Kind 7 is queued on the sync context first, so that the worker run next (kind 3) finds
        // it and drains it, setting the resolver's addresses.
        channel.syncContext.executeLater(new DispatchTask(7, channel.syncContext));
        new DispatchTask(3, new Worker(channel.syncContext)).run();
        assertEquals("addr", channel.resolver.addresses);
    }

    @Test
    public void pendingTaskActionRuns() {
        boolean[] ran = {false};
        new DispatchTask(4, new PendingTask(() -> ran[0] = true)).run();
        assertTrue(ran[0]);
    }

    @Test
    public void addressChangeShutsTransport() {
        InternalSubchannel subchannel = new InternalSubchannel(Runnable::run);
        TransportListener listener = new TransportListener();
        subchannel.listener = listener;
        subchannel.transport = new Transport();
        // With an inline executor, kind 5 clears the listener and shuts it down with the
        // address-change status before run() returns.
        new DispatchTask(5, new Task(subchannel, 0, null)).run();
        assertNull(subchannel.listener);
        assertEquals("InternalSubchannel closed transport due to address change", listener.shutdownStatus.description);
    }

    @Test
    public void shutdownIsPosted() {
        List<Runnable> posted = new ArrayList<>();
        InternalSubchannel subchannel = new InternalSubchannel(posted::add);
        // posted::add keeps the shutdown from running: the status stays null until the collected
        // runnable is run.
        new DispatchTask(9, new SubchannelRef(subchannel)).run();
        assertNull(subchannel.shutdownStatus);
        posted.get(0).run();
        assertSame(ChannelImpl.SHUTDOWN_STATUS, subchannel.shutdownStatus);
    }

    @Test
    public void channelEntersIdleAndLeavesItWhileInUse() {
        ChannelImpl channel = new ChannelImpl();
        channel.nameResolver = new ChannelImpl.Resolver(() -> null);
        channel.delayedLease = new Lease(new FutureTask<>(() -> null));
        // With nothing in use, kind 6 disables the idle timer, cancels the delayed lease's future
        // and moves the state to IDLE.
        new DispatchTask(6, channel).run();
        assertTrue(channel.idleTimerDisabled);
        assertTrue(channel.delayedLease.future.isCancelled());
        assertSame(ConnectivityState.IDLE, channel.stateManager.state);
        // Registering the lease as in use makes the next kind 6 leave idle and move to CONNECTING.
        channel.inUseGuard.ids.add(channel.delayedLease);
        new DispatchTask(6, channel).run();
        assertSame(ConnectivityState.CONNECTING, channel.stateManager.state);
    }

    @Test
    public void streamStartsAndIsReadyOnlyBefore() {
        Triple<Object, Object, Object> pending = new Triple<>(null, new Headers(), null);
        StreamImpl stream = new StreamImpl(new Transport(), pending);
        // Kind 10 starts the stream through its holder; kind 11 then reports it as not ready and
        // passes on the pending headers (pending.second).
        new DispatchTask(10, new ServiceHolder(stream)).run();
        new DispatchTask(11, stream).run();
        assertFalse(stream.listener.ready);
        assertSame(pending.second, stream.listener.headers);
        // A stream that was never started reports ready under kind 11.
        StreamImpl fresh = new StreamImpl(new Transport(), pending);
        new DispatchTask(11, fresh).run();
        assertTrue(fresh.listener.ready);
    }

    @Test
    public void requestGoesToStreamAndListenerCloses() {
        StreamImpl stream = new StreamImpl(new Transport(), null);
        Request request = new Request();
        // Kind 12 hands the request to the held stream, and kind 13 closes a listener.
        new DispatchTask(12, new Pending(new Holder(stream), request)).run();
        assertEquals(List.of(request), stream.requests);
        Listener listener = new Listener();
        new DispatchTask(13, listener).run();
        assertTrue(listener.closed);
    }

    @Test
    public void sessionAndDispatcherFlush() {
        SqlSession session = new SqlSession(new SqlConnection(() -> {
            throw new IOException("down");
        }));
        // Every flush of this connection throws "down". Across the two runs only one failure is
        // recorded, because the second run comes after the connection is marked closed.
        new DispatchTask(2, session).run();
        session.connection.closed = true;
        new DispatchTask(2, session).run();
        assertEquals(1, session.failures.size());
        int[] flushes = {0};
        // Kind 8 flushes the dispatcher's connection exactly once.
        new DispatchTask(8, new Dispatcher(new SqlConnection(() -> flushes[0]++))).run();
        assertEquals(1, flushes[0]);
    }

    @Test
    public void frameWriterStepsRunPastFailures() {
        // Every write and close on this stream throws, as does closing the socket below.
        OutputStream out = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("write");
            }

            @Override
            public void close() throws IOException {
                throw new IOException("close");
            }
        };
        Socket socket = new Socket() {
            @Override
            public void close() throws IOException {
                throw new IOException("socket");
            }
        };
        FrameWriter writer = new FrameWriter(new Connection(Runnable::run, null, 0), new Sink(out), socket);
        // Buffered bytes make kind 14 attempt a write before closing.
        writer.buffer.write("frame".getBytes());
        // Kind 14 keeps going past each failure and records all three, in the order write, stream
        // close, socket close.
        new DispatchTask(14, writer).run();
        assertEquals(List.of("write", "close", "socket"),
                writer.connection.failures.stream().map(Throwable::getMessage).toList());
    }

    @Test
    public void windowDoublesUnlessOverflowOrRaceLost() {
        Window window = new Window("limit", 100);
        // The window doubles: 100 becomes 200.
        new DispatchTask(15, new Counter(window)).run();
        assertEquals(200, window.window.get());
        // stale is built while the window is 200. After the window moves to 300, its update is
        // dropped and 300 stays.
        Counter stale = new Counter(window);
        window.window.set(300);
        new DispatchTask(15, stale).run();
        assertEquals(300, window.window.get());
        // Doubling Long.MAX_VALUE - 1 would overflow, so kind 15 leaves the value as it is.
        window.window.set(Long.MAX_VALUE - 1);
        new DispatchTask(15, new Counter(window)).run();
        assertEquals(Long.MAX_VALUE - 1, window.window.get());
    }

    @Test
    public void connectionStartsReaderAndStreams() {
        List<Runnable> posted = new ArrayList<>();
        Runnable reader = () -> { };
        Connection connection = new Connection(posted::add, reader, 0);
        connection.pendingStreams.add(() -> { });
        connection.pendingStreams.add(() -> { });
        // Kind 16 posts the reader exactly once and counts both pending streams as active.
        new DispatchTask(16, connection).run();
        assertEquals(List.of(reader), posted);
        assertEquals(2, connection.activeStreams);
    }

    @Test
    public void timeoutLogsOnlyWhenItCompletes() {
        Callback callback = new Callback();
        new DispatchTask(99, callback).run();
        // A second run on the same callback adds no log entry under "Rpc".
        new DispatchTask(99, callback).run();
        assertEquals(1, ShadowLog.getLogsForTag("Rpc").size());
    }
}
