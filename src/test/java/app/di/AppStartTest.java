/*
 * Checks that the application builds its object graph at start and that the graph resolves each
 * mapped type. Singletons must come back as the same object on a second lookup, and other kinds as
 * a new one. The other tests check that the foreground flag follows an activity's lifecycle, that
 * createClient reaches the local Backend and refuses a malformed host, and that a push intent
 * stores the fetched config. Backend.values supplies canned answers keyed by "service/Method".
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ClientApplication;
import app.messaging.PushService;

import backend.Backend;
import backend.Services;

import com.tencent.mmkv.MMKV;

import io.grpc.Metadata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void graphStartsFromTheApplicationAndResolvesEveryType() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ClientApplication);
        m6.b_2 root = l6.a_2.root();
        // The root must hand back the running application when asked for Context, which shows the
        // graph was started by ClientApplication and not built by the test.
        assertSame(RuntimeEnvironment.getApplication(), root.a(null, X4.r_2.a(Context.class), null));
        int count = 0;
        for (Object module : AppModules.modules) {
            // Each factory is looked up by its primaryType twice, so the count below is the number
            // of mappings summed over all modules.
            for (g6.b_2 factory : ((i6.a_2) module).mappings.values()) {
                X4.e_2 type = factory.a.primaryType;
                Object first = root.a(null, type, null);
                assertTrue(type.a.isInstance(first));
                // The type name is the failure message, so a failing run names the binding.
                // Identity of the two lookups must match the Singleton kind exactly, so a
                // non-singleton that returned a shared object also fails.
                assertEquals(type.toString(), factory.a.kind == e6.c_2.Singleton, first == root.a(null, type, null));
                count++;
            }
        }
        // Adding or removing any binding in AppModules changes this total.
        assertEquals(33, count);
        // A type with no mapping fails with IllegalStateException, and its message must include
        // the class name.
        assertTrue(assertThrows(IllegalStateException.class, () -> root.a(null, X4.r_2.a(String.class), null))
                .getMessage().contains("java.lang.String"));
    }

    @Test
    public void foregroundFollowsAnActivitysStartAndStop() {
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create().start();
        assertTrue(AppForegroundTracker.isForeground);
        activity.stop();
        assertFalse(AppForegroundTracker.isForeground);
    }

    @Test
    public void createClientReachesTheBackendAndRejectsABadHost() {
        Backend.start();
        Backend.values.put("text/GetTextVersion", "9");
        assertEquals("9", Services.call(AppModules.createClient(443, "text.service.example"), new Metadata(), "text/GetTextVersion", ""));
        // A host containing a space is rejected when the client is built, before any call.
        assertThrows(IllegalArgumentException.class, () -> AppModules.createClient(443, "bad host"));
    }

    @Test
    public void aPushRunsItsAction() throws InterruptedException {
        Backend.start();
        Backend.values.put("config/GetConfigVersion", "7");
        Backend.values.put("config/GetConfig", "ZW5j");
        MMKV store = MMKV.defaultMMKV();
        // Clearing first makes config_version null, so the loop below can tell when the push has
        // finished.
        store.clearAll();
        Robolectric.buildService(PushService.class, new Intent().putExtra("action", "config_update")).create().startCommand(0, 1);
        // The push work finishes off the test thread. The loop polls up to 500 times at 10 ms,
        // about 5 seconds, for the version, then checks the encoded config was stored too.
        for (int n = 0; n < 500 && store.getString("config_version", null) == null; n++) {
            Thread.sleep(10);
        }
        assertEquals("ZW5j", store.getString("config_encoded", null));
    }
}
