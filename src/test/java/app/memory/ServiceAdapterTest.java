/*
 * ServiceAdapter takes a different role depending on its constructor arguments: a kind number with
 * a delegate, a kind number alone, a digest algorithm name, or a lifecycle. Each test builds the
 * adapter for one role and checks it through that delegate. The roles cover copying a stream to a
 * file with a pooled buffer, loader factories and reference-counted shared resources that are
 * destroyed later. They also cover request-line writing, crash recording and report sending,
 * coroutine completion, digest feeding, and a few small holders and counters.
 */
package app.memory;

import static org.junit.Assert.*;

import analyticsapi.AnalyticsBridgeImpl;
import android.net.Uri;
import android.os.Bundle;
import api.CallLifecycle;
import app.settings.SettingsData;
import buffers.BufferPool;
import com.bumptech.glide.load.data.j_2;
import core.ControllerRef;
import coroutine.Resumable;
import crash.*;
import helpers.Outcomes;
import java.io.*;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicLong;
import jobs.Job;
import loading.KeyedLoader;
import modelload.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import parsing.ParseState;
import rpc.*;
import transport.OutboundStream;

@RunWith(RobolectricTestRunner.class)
public class ServiceAdapterTest {
    /**
     * Counting close calls lets the test confirm the shared instance is destroyed exactly once.
     */
    static final class Res implements SharedResource {
        int closed;

        public Object create() {
            return new Object();
        }

        public void close(Object instance) {
            closed++;
        }
    }

    @Test
    public void encodeBorrowsAndReturnsTheBuffer() throws Exception {
        BufferPool pool = new BufferPool();
        byte[] buffer = new byte[65536];
        // At 70000 bytes, larger than the 65536-byte buffer, the copy needs more than one pass.
        // The non-zero last byte shows whether the tail was lost.
        byte[] data = new byte[70000];
        data[69999] = 7;
        File file = File.createTempFile("enc", null);
        ServiceAdapter encoder = new ServiceAdapter(0, pool);
        // With this array in the pool, encode must borrow this exact buffer, and getting it back
        // afterwards shows it was returned.
        pool.put(buffer);
        assertTrue(encoder.encode(new ByteArrayInputStream(data), file, null));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        assertSame(buffer, pool.get(65536, byte[].class));
        pool.put(buffer);
        // A path under a regular file cannot be created, so encode reports false, and the buffer
        // is still returned to the pool.
        assertFalse(encoder.encode(new ByteArrayInputStream(data), new File(file, "x"), null));
        assertSame(buffer, pool.get(65536, byte[].class));
    }

    @Test
    public void loaderByKind() {
        ServiceAdapter assets = new ServiceAdapter(2, RuntimeEnvironment.getApplication().getAssets());
        // For kind 2, build returns a ResourceLoader whose fetchers is the adapter itself, and
        // createFetcher keeps the asset path.
        assertSame(assets, ((ResourceLoader) assets.build(null)).fetchers);
        assertEquals("a.png", ((j_2) assets.createFetcher(null, "a.png")).path);
        ServiceAdapter caching = new ServiceAdapter(3);
        LoaderRegistry registry = new LoaderRegistry();
        // The registry is keyed by the (Uri, InputStream) pair. Kind 4's build looks that factory
        // up and wraps its delegate in a CachingLoader.
        registry.factories.put(List.of(Uri.class, InputStream.class), caching);
        Loader loader = new ServiceAdapter(4, RuntimeEnvironment.getApplication().getResources()).build(registry);
        assertSame(caching.delegate, ((CachingLoader) ((ResourceLoader) loader).uriLoader).cache);
        ServiceAdapter keyed = new ServiceAdapter(8);
        // Kind 8 builds a KeyedLoader over its own delegate.
        assertSame(keyed.delegate, ((KeyedLoader) keyed.build(registry)).keys);
    }

    @Test
    public void lastReleaseDestroysASecondLaterUnlessReacquired() throws Exception {
        Res res = new Res();
        ServiceAdapter pool = new ServiceAdapter(0, res);
        // A second acquire returns the same payload and raises its use count to two.
        Object payload = pool.acquire();
        assertSame(payload, pool.acquire());
        CachedInstance instance = SharedResources.shared.instances.get(res);
        // The first release leaves one user, so no destroy is scheduled yet.
        pool.release(payload);
        assertNull(instance.destroyTask);
        pool.release(payload);
        Future<?> destroy = instance.destroyTask;
        // The last release schedules destruction more than 500 ms later instead of closing at
        // once.
        assertTrue(instance.destroyTask.getDelay(TimeUnit.MILLISECONDS) > 500);
        // Acquiring again within the delay cancels the pending destroy and keeps the same
        // instance.
        assertSame(payload, pool.acquire());
        assertTrue(destroy.isCancelled());
        pool.release(payload);
        // Waiting on the task runs the delayed close: close is called once and the entry is
        // removed from SharedResources.
        instance.destroyTask.get();
        assertEquals(1, res.closed);
        assertNull(SharedResources.shared.instances.get(res));
    }

    @Test
    public void releaseChecks() {
        // Releasing null, releasing an object that was never acquired, or releasing one more time
        // than acquired all throw.
        assertThrows(IllegalArgumentException.class, () -> new ServiceAdapter(0, new Res()).release(null));
        ServiceAdapter pool = new ServiceAdapter(0, new Res());
        Object payload = pool.acquire();
        assertThrows(IllegalArgumentException.class, () -> pool.release(new Object()));
        pool.release(payload);
        assertThrows(IllegalStateException.class, () -> pool.release(payload));
    }

    @Test
    public void headersGetWithPayloadInQuery() {
        OutboundStream post = new OutboundStream("s/M");
        new ServiceAdapter(0, post).writeHeaders(null, null);
        // With no payload the request is a POST to the method path.
        assertEquals("POST /s/M", post.state.requestLine);
        OutboundStream get = new OutboundStream("s/M");
        new ServiceAdapter(0, get).writeHeaders(null, new byte[] {1, 2, 3});
        // With a payload the request becomes a GET, with the three bytes encoded into the query
        // after "?".
        assertEquals("GET /s/M?AQID", get.state.requestLine);
    }

    @Test
    public void crashRecordedThenReportsSentOrFailureLogged() throws Exception {
        CrashController controller = new CrashController();
        new ServiceAdapter(0, controller).handleUncaughtException(() -> null, new Thread("t1"), new Error("boom"));
        // The session line holds the thread name, a number, then text containing the error
        // message.
        assertTrue(controller.session.get(0).matches("t1 \\d+: .*boom"));
        ServiceAdapter step = new ServiceAdapter(0, new ControllerRef(controller));
        // A null settings value leaves unsent reports pending. Real settings return a finished
        // task, and the send runs on the common worker, so the test waits for the worker's tail
        // before counting.
        step.then(null);
        assertFalse(controller.unsentReports.isDone());
        assertTrue(step.then(new SettingsData(0, null, null, 0, 0, 0)).isDone());
        TaskWaiter.await(controller.workers.common.tail);
        assertEquals(1, controller.sent.size());
        assertTrue(controller.unsentReports.isDone());
        // When the supplier itself throws, the failure is logged as "Error handling…" under
        // FirebaseCrashlytics instead of escaping.
        new ServiceAdapter(0, controller).handleUncaughtException(() -> {
            throw new IllegalStateException();
        }, Thread.currentThread(), new Error());
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").stream()
                .anyMatch(log -> log.msg.startsWith("Error handling")));
    }

    @Test
    public void onCompleteResumesFailsOrCancels() {
        List<Object> seen = new ArrayList<>();
        ServiceAdapter adapter = new ServiceAdapter(0, new Resumable() {
            public void resume(Object result) { seen.add(result); }
            public void cancel(Throwable cause) { seen.add(null); }
        });
        // A finished outcome resumes with its value, and a canceled job calls cancel, recorded
        // here as null. The same job, once failed, resumes with an Outcomes.Failure holding the
        // error.
        adapter.onComplete(Outcomes.done("ok"));
        Job job = new Job();
        job.canceled = true;
        adapter.onComplete(job);
        Exception error = new Exception();
        job.fail(error);
        adapter.onComplete(job);
        assertEquals(Arrays.asList("ok", null), seen.subList(0, 2));
        assertSame(error, ((Outcomes.Failure) seen.get(2)).error);
    }

    @Test
    public void digest() throws Exception {
        ServiceAdapter adapter = new ServiceAdapter("SHA-256");
        // The int feeds four bytes, 1, 2, 3, 4. The BigInteger feeds its byte length as a
        // four-byte int (0, 0, 0, 2), then its two's-complement bytes. Those are 0 and -1, because
        // 255 needs a leading sign byte.
        adapter.updateInt(0x01020304);
        adapter.updateBigInteger(BigInteger.valueOf(255));
        byte[] expected = MessageDigest.getInstance("SHA-256").digest(new byte[] {1, 2, 3, 4, 0, 0, 0, 2, 0, -1});
        assertArrayEquals(expected, ((MessageDigest) ((TaggedValue) adapter.delegate).value).digest());
        // An unknown algorithm name is turned into IllegalArgumentException at construction.
        assertThrows(IllegalArgumentException.class, () -> new ServiceAdapter("NO-SUCH"));
    }

    @Test
    public void smallRoles() {
        AnalyticsBridgeImpl analytics = new AnalyticsBridgeImpl();
        Bundle params = new Bundle();
        // The event is forwarded as the triple ("clx", "_ae", params).
        new ServiceAdapter(0, analytics).onEvent(params);
        assertArrayEquals(new Object[] {"clx", "_ae", params}, analytics.events.get(0));
        // Kind 17 keeps an AtomicLong, and each increment adds one.
        ServiceAdapter counter = new ServiceAdapter(17);
        counter.increment();
        counter.increment();
        assertEquals(2, ((AtomicLong) counter.delegate).get());
        ServiceAdapter holder = new ServiceAdapter(0, System.in);
        // takeStream hands the stream out once, then returns null.
        assertSame(System.in, holder.takeStream());
        assertNull(holder.takeStream());
        ServiceAdapter states = new ServiceAdapter(12);
        ParseState state = new ParseState();
        state.data = state.result = "x";
        // Kind 12 clears the state's data and pushes the state onto its ArrayDeque for reuse.
        states.recycle(state);
        assertNull(state.data);
        assertSame(state, ((ArrayDeque<?>) states.delegate).peek());
        CallLifecycle lifecycle = new CallLifecycle();
        // Building the adapter with a lifecycle registers it as the target of a listener on that
        // lifecycle.
        assertSame(new ServiceAdapter(lifecycle, null), lifecycle.listeners.get(0).target);
    }
}
