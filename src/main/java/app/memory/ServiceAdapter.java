/*
 * One class implements a dozen callback and factory interfaces, and each method casts the untyped
 * delegate to the type its role needs. A caller must pair each method with a delegate of the
 * matching type, or the cast throws ClassCastException. The roles cover menu hover delays, a
 * reference-counted pool of shared instances, stream-to-file encoding, loader factories, feeding a
 * digest, routing toolbar menu clicks, measuring list edges, crash handling and writing request
 * headers. The kind is fixed at construction, and only build() switches on it.
 */
package app.memory;

import actionbar.MenuClickRelay;

import analytics.EventSink;

import analyticsapi.AnalyticsBridgeImpl;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import api.CallLifecycle;
import api.HeaderSet;

import app.service.DeferredAction;
import app.settings.SettingsData;
import app.settings.SettingsProvider;
import app.tasks.BoundsCallback;
import app.tasks.ItemLayout;
import app.tasks.ItemLayoutParams;

import buffers.BufferPool;

import checks.ThreadChecks;

import com.google.android.gms.internal.measurement.z1_2;

import core.CallbackTarget;
import core.ControllerRef;

import coroutine.Resumable;

import crash.CrashController;
import crash.ExceptionTask;
import crash.TaskWaiter;

import encoding.Codec;

import helpers.Outcomes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import jobs.CompletionListener;
import jobs.Job;
import jobs.SuccessStep;

import listeners.CallbackAdapter;

import load.DataEncoder;
import load.EncodeOptions;

import loading.KeyedLoader;

import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuModel;
import menu.NestedMenuPopup;
import menu.ShownMenu;

import menuhost.ProviderEntry;

import modelload.AssetFetcherSource;
import modelload.CachingLoader;
import modelload.Loader;
import modelload.LoaderFactory;
import modelload.LoaderRegistry;
import modelload.ModelCache;
import modelload.ResourceLoader;

import parsing.ParseState;

import rpc.CachedInstance;
import rpc.InstancePool;
import rpc.LoggingRunnable;
import rpc.RpcHelpers;
import rpc.SharedResource;
import rpc.SharedResources;
import rpc.TaggedValue;
import rpc.Tick;

import tracing.Trace;

import transport.OutboundStream;
import transport.TransportState;

import widget.ActionItemListener;
import widget.HoverListener;
import widget.ToolbarItemListener;

import workers.SerialWorker;

import wrappers.TaskStep;

/**
 * Adapter that plays one of several roles; {@code kind} selects the role and
 * {@code delegate} holds the object it works on.
 */
public final class ServiceAdapter implements HoverListener, LoaderFactory, AssetFetcherSource, DataEncoder, MenuCallback, ActionItemListener, CompletionListener, EventSink, BoundsCallback, SuccessStep, InstancePool, Tick {
    /**
     * Read only by build(): 2, 3 and 4 pick specific loaders, and any other value falls through to
     * the keyed loader.
     */
    public final int kind;
    /**
     * Not final because takeStream() clears it. Its expected type depends on which method is
     * called.
     */
    public Object delegate;

    public ServiceAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Cancels every pending callback on the popup's handler, because a null token matches all of
     * them. It then searches the shown menus for the hovered one. If the menu is found, it posts a
     * deferred action 200 ms ahead, carrying the menu shown after it, or null when the hovered
     * menu is last. Example: with shown menus [A, B, C], hovering B posts with C, and hovering C
     * posts with null.
     */
    @Override
    public final void onHoverEnter(MenuModel menuModel, MenuEntry menuEntry) {
        ShownMenu nextMenu = null;
        NestedMenuPopup popup = (NestedMenuPopup) this.delegate;
        Handler handler = popup.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList shownMenus = popup.shownMenus;
        int size = shownMenus.size();
        int index = 0;
        while (true) {
            // The index becomes -1 when no shown menu matches, and then nothing is posted.
            if (index >= size) {
                index = -1;
                break;
            } else if (menuModel == ((ShownMenu) shownMenus.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            int next = index + 1;
            if (next < shownMenus.size()) {
                nextMenu = (ShownMenu) shownMenus.get(next);
            }
            // Using menuModel as the token lets onHoverExit remove just this posting for the same
            // menu.
            handler.postAtTime(new DeferredAction(this, nextMenu, menuEntry, menuModel, 9), menuModel, SystemClock.uptimeMillis() + 200);
        }
    }

    /**
     * Returns the shared payload for the delegate resource, creating and caching it on first use,
     * all under the registry's lock. If a release dropped the count to zero, a destroy task is
     * pending; it is cancelled without interrupting, so the payload stays alive and is reused. The
     * count then rises by one. Each acquire must be matched by a release() of the same payload.
     */
    @Override
    public final Object acquire() {
        SharedResource resource = (SharedResource) this.delegate;
        SharedResources shared = SharedResources.shared;
        Object payload;
        synchronized (shared) {
            CachedInstance instance = (CachedInstance) shared.instances.get(resource);
            if (instance == null) {
                instance = new CachedInstance(resource.create());
                shared.instances.put(resource, instance);
            }
            Future future = instance.destroyTask;
            if (future != null) {
                future.cancel(false);
                instance.destroyTask = null;
            }
            instance.refCount++;
            payload = instance.payload;
        }
        return payload;
    }

    @Override
    public final void increment() {
        ((AtomicLong) this.delegate).getAndAdd(1);
    }

    /**
     * Copies the whole stream into the file through a 64 KB buffer borrowed from the pool. It
     * returns true only when both the copy and the close succeed. On IOException it logs at debug
     * level, if that level is enabled, and returns false. The finally block closes the file again,
     * which is harmless after a successful close, and always returns the buffer to the pool. The
     * input stream is left open.
     */
    @Override
    public final boolean encode(Object obj, File file, EncodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        BufferPool pool = (BufferPool) this.delegate;
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);
        boolean encoded = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            encoded = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            pool.put(buffer);
        }
        return encoded;
    }

    /**
     * Removes only callbacks whose token is this menu, so the action that onHoverEnter posted for
     * it never runs.
     */
    @Override
    public final void onHoverExit(MenuModel menuModel, MenuItem menuItem) {
        ((NestedMenuPopup) this.delegate).handler.removeCallbacksAndMessages(menuModel);
    }

    /**
     * The bottom edge of the usable area, found by subtracting the bottom padding from the height.
     * Example: height 800 with padding 16 gives 784.
     */
    @Override
    public final int getParentEnd() {
        ItemLayout layout = (ItemLayout) this.delegate;
        return layout.height - layout.getBottomPadding();
    }

    /**
     * The child's top edge, widened by its decoration inset and top margin. Example: top 100,
     * inset 4 and margin 8 give 88.
     */
    @Override
    public final int getChildStart(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getTop() - layoutParams.decorInsets.top - layoutParams.topMargin;
    }

    /**
     * Lowers the reference count of the cached instance for the delegate resource, under the
     * registry lock. It throws IllegalArgumentException if no instance is cached. When the count
     * reaches zero, destruction is scheduled one second later, so an acquire() within that second
     * cancels it and reuses the payload.
     */
    @Override
    public final void release(Object obj) {
        SharedResource resource = (SharedResource) this.delegate;
        SharedResources shared = SharedResources.shared;
        synchronized (shared) {
            CachedInstance instance = (CachedInstance) shared.instances.get(resource);
            if (instance == null) {
                throw new IllegalArgumentException("No cached instance found for " + resource);
            }
            boolean noDestroyPending = true;
            z1_2.f("Releasing the wrong instance", obj == instance.payload);
            z1_2.m("Refcount has already reached zero", instance.refCount > 0);
            int refCount = instance.refCount - 1;
            instance.refCount = refCount;
            if (refCount == 0) {
                if (instance.destroyTask != null) {
                    noDestroyPending = false;
                }
                z1_2.m("Destroy task already scheduled", noDestroyPending);
                // The single-thread destroyer executor is created on the first release that
                // reaches zero and is reused after that.
                if (shared.destroyer == null) {
                    shared.executorFactory.getClass();
                    shared.destroyer = Executors.newSingleThreadScheduledExecutor(RpcHelpers.threadFactory("grpc-shared-destroyer-%d"));
                }
                // The Future is kept on the instance so that acquire() can cancel a pending
                // destruction.
                instance.destroyTask = shared.destroyer.schedule(new LoggingRunnable(new DeferredAction(shared, instance, resource, obj, 13)), 1L, TimeUnit.SECONDS);
            }
        }
    }

    @Override
    public final com.bumptech.glide.load.data.d_2 createFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.j_2(assetManager, str, 0);
    }

    /**
     * Forwards the bundle to the analytics bridge together with the fixed strings "clx" and "_ae".
     */
    @Override
    public final void onEvent(Bundle bundle) {
        ((AnalyticsBridgeImpl) this.delegate).logEvent("clx", "_ae", bundle);
    }

    /**
     * Resumes the delegate with the job's outcome. The error is checked first, so a cancelled job
     * that also failed resumes as a failure. A cancelled job without an error cancels the
     * delegate, and any other job resumes it with the job's result.
     */
    @Override
    public final void onComplete(Job job) {
        Exception error = job.getError();
        if (error != null) {
            ((Resumable) this.delegate).resume(Outcomes.failure(error));
        } else if (job.canceled) {
            ((Resumable) this.delegate).cancel(null);
        } else {
            ((Resumable) this.delegate).resume(job.getResult());
        }
    }

    /**
     * Kind 2 gives a ResourceLoader over assets and passes this adapter, whose createFetcher
     * builds the asset fetchers. Kind 3 gives a CachingLoader over the model cache that the
     * one-argument constructor creates by default. Kind 4 gives a Resources-backed loader built on
     * the registry's Uri-to-InputStream loader. Any other kind gives a KeyedLoader over the
     * delegate.
     */
    @Override
    public final Loader build(LoaderRegistry registry) {
        switch (this.kind) {
            case 2:
                return new ResourceLoader((AssetManager) this.delegate, 0, this);
            case 3:
                return new CachingLoader(1, (ModelCache) this.delegate);
            case 4:
                return new ResourceLoader((Resources) this.delegate, registry.forTypes(Uri.class, InputStream.class));
            default:
                return new KeyedLoader((com.bumptech.glide.h_2) this.delegate);
        }
    }

    /** Feeds the four bytes of {@code value}, most significant first, into the digest. */
    public void updateInt(int value) {
        // Example: 258 (0x00000102) feeds the bytes 00, 00, 01 and 02. Each (byte) cast keeps only
        // the low eight bits of its shift.
        TaggedValue holder = (TaggedValue) this.delegate;
        ((MessageDigest) holder.value).update((byte) (value >> 24));
        ((MessageDigest) holder.value).update((byte) (value >> 16));
        ((MessageDigest) holder.value).update((byte) (value >> 8));
        ((MessageDigest) holder.value).update((byte) value);
    }

    /**
     * Routes an item selected in the action menu view to its toolbar. If any registered menu
     * provider reports that it handles the selection, the result is true. Otherwise the item goes
     * to the toolbar's own listener, which passes it to the window callback for the options panel.
     * The result is false when the view has no listener or when no path handles the item. The
     * listener is assumed to be a ServiceAdapter that wraps a Toolbar.
     */
    @Override
    public final boolean onItemSelected(MenuModel menuModel, MenuItem menuItem) {
        ActionItemListener listener = ((ActionMenuView) this.delegate).mOnMenuItemClickListener;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((ServiceAdapter) listener).delegate;
            boolean handled = false;
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added during
            // dispatch are not visited.
            Iterator it = ((CopyOnWriteArrayList) toolbar.mMenuHostHelper.mMenuProviders).iterator();
            while (true) {
                if (it.hasNext()) {
                    if (((ProviderEntry) it.next()).provider.handlesSelection()) {
                        handled = true;
                        break;
                    }
                } else {
                    ToolbarItemListener itemListener = toolbar.mOnMenuItemClickListener;
                    if (itemListener != null) {
                        handled = ((MenuClickRelay) itemListener).bar.windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menuItem);
                    }
                    break;
                }
            }
            return handled;
        }
        return false;
    }

    /** Feeds the length-prefixed two's-complement bytes of {@code integer} into the digest. */
    public void updateBigInteger(BigInteger integer) {
        // toByteArray gives the shortest two's-complement form. For example, 255 becomes 00 FF and
        // is fed as the length bytes 00 00 00 02, then 00 FF. The length prefix keeps adjacent
        // values from merging into the same byte stream.
        byte[] bytes = integer.toByteArray();
        updateInt(bytes.length);
        ((MessageDigest) ((TaggedValue) this.delegate).value).update(bytes);
    }

    /** Returns the held stream and clears it. */
    public InputStream takeStream() {
        // Clearing the field hands ownership of the stream to the caller, so a second call returns
        // null.
        InputStream stream = (InputStream) this.delegate;
        this.delegate = null;
        return stream;
    }

    @Override
    public final View childAt(int i) {
        return ((ItemLayout) this.delegate).getChildAt(i);
    }

    /**
     * While holding the controller's lock, logs the exception at debug level, appends an
     * ExceptionTask stamped with the current time to the common serial worker, and blocks until
     * that job ends. A timeout or any other failure while waiting is logged, not rethrown.
     */
    public void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable throwable) {
        CrashController controller = (CrashController) this.delegate;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            ThreadChecks.checkThread();
            long currentTimeMillis = System.currentTimeMillis();
            SerialWorker worker = controller.workers.common;
            ExceptionTask task = new ExceptionTask(controller, currentTimeMillis, throwable, thread, settingsProvider);
            Job job;
            synchronized (worker.lock) {
                // The new job becomes the worker's tail under its lock, so later submissions chain
                // after it.
                job = worker.tail = worker.tail.chain(worker.executor, new TaskStep(20, task));
            }
            try {
                TaskWaiter.await(job);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * The top edge of the usable area, which is just the top padding. It pairs with
     * getParentEnd().
     */
    @Override
    public final int getParentStart() {
        return ((ItemLayout) this.delegate).getTopPadding();
    }

    /** Clears the state and returns it to the pool. */
    public synchronized void recycle(ParseState state) {
        // Clearing data and result stops the pooled state from holding the last parse's objects.
        // The synchronized method guards the deque, which is not thread-safe.
        state.data = null;
        state.result = null;
        ((ArrayDeque) this.delegate).offer(state);
    }

    /**
     * Creates the default delegate for a kind: 8 gets an h_2, 11 a TreeSet, 12 an empty
     * ArrayDeque, and 17 an AtomicLong counter. Kind 19 leaves the delegate null, and every other
     * kind gets a ModelCache, which suits build()'s kind 3 branch.
     */
    public ServiceAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 8:
                this.delegate = new com.bumptech.glide.h_2(11);
                return;
            case 11:
                this.delegate = new TreeSet();
                return;
            case 12:
                this.delegate = new ArrayDeque(0);
                return;
            case 17:
                this.delegate = new AtomicLong();
                return;
            case 19:
                return;
            default:
                this.delegate = new ModelCache(7);
                return;
        }
    }

    /**
     * An unknown algorithm surfaces as IllegalArgumentException, because NoSuchAlgorithmException
     * is a GeneralSecurityException. The digest is wrapped in a TaggedValue, which updateInt and
     * updateBigInteger unwrap.
     */
    public ServiceAdapter(String algorithm) throws NoSuchAlgorithmException {
        this.kind = 23;
        MessageDigest instance;
        try {
            instance = MessageDigest.getInstance(algorithm);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Could not get Message digest instance", e);
        }
        this.delegate = new TaggedValue(3, instance);
    }

    /**
     * The listener is registered inside the constructor, so the lifecycle holds this adapter
     * before the caller does.
     */
    public ServiceAdapter(CallLifecycle lifecycle, CallbackTarget target) {
        this.kind = 9;
        this.delegate = target;
        lifecycle.addListener(new CallbackAdapter(1, this));
    }

    /**
     * The child's bottom edge, widened by its bottom inset and margin, mirroring getChildStart.
     * Example: bottom 300, inset 4 and margin 8 give 312.
     */
    @Override
    public final int getChildEnd(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getBottom() + layoutParams.decorInsets.bottom + layoutParams.bottomMargin;
    }

    /**
     * Once the settings arrive, prepares the crash controller, sends cached reports on the common
     * worker and completes the unsent-reports signal. Null settings skip all of this, and both
     * paths end the step with the same empty result.
     */
    @Override
    public final Job then(Object obj) {
        SettingsData settingsData = (SettingsData) obj;
        ControllerRef controllerRef = (ControllerRef) this.delegate;
        if (settingsData == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Outcomes.done(null);
        }
        CrashController controller = (CrashController) controllerRef.target;
        CrashController.prepare(controller);
        controller.reportSender.send(controller.workers.common, null);
        controller.unsentReports.complete(null);
        return Outcomes.done(null);
    }

    /**
     * Builds the path as "/" followed by the method's full name. When a payload is given, the
     * stream switches to GET and the encoded payload is appended after "?". The transport starts
     * under its state lock. If any step throws, a failure in the closing Trace.impl access is
     * added as suppressed before the original is rethrown.
     */
    public void writeHeaders(HeaderSet headers, byte[] payload) {
        Trace.begin();
        try {
            String path = "/" + ((OutboundStream) this.delegate).method.fullName;
            if (payload != null) {
                ((OutboundStream) this.delegate).useGet = true;
                path = path + "?" + Codec.standard.encode(payload);
            }
            synchronized (((OutboundStream) this.delegate).state.lock) {
                TransportState.start(((OutboundStream) this.delegate).state, headers, path);
            }
        } catch (Throwable e) {
            try {
                Trace.impl.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Trace.impl.getClass();
    }

    /**
     * Passes the mode change on to the menu view's builder callback, if one is set.
     */
    @Override
    public final void onModeChange(MenuModel menuModel) {
        MenuCallback callback = ((ActionMenuView) this.delegate).mMenuBuilderCallback;
        if (callback != null) {
            callback.onModeChange(menuModel);
        }
    }
}
