/*
 * Runs MessageHandler.actionCoroutine for each action name against the graph built by the
 * application and the canned Backend. Each test checks what lands in MMKV, which broadcasts go
 * out, which VPN service intents are started or stopped, toasts, and heartbeats. Main is swapped
 * for a test dispatcher on a shared scheduler, so delays run in virtual time. eventually drains
 * that scheduler while waiting for work that ends on other threads.
 */
package app.messaging

import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import app.connectivity.InternetMonitor
import app.connectivity.PingMonitor
import app.device.DeviceRemoteSource
import app.vpn.VpnController
import backend.Backend
import com.google.firebase.messaging.FirebaseMessaging
import com.sshlib.service.SshVpnService
import com.tencent.mmkv.MMKV
import io.grpc.Metadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ActionsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = MMKV.defaultMMKV()
    private val scheduler = TestCoroutineScheduler()
    private val values = Backend.values

    // The graph that the application started joins the handler and its sources.
    private fun <T> get(type: Class<T>) = l6.a_2.root().a(null, X4.r_2.a(type), null) as T
    private fun handler() = get(MessageHandler::class.java)

    /**
     * runBlocking waits only for the action's coroutine; work it hands elsewhere is awaited with
     * eventually.
     */
    private fun run(action: String, h: MessageHandler = handler()) = runBlocking { h.actionCoroutine(action) }
    // Pings from a started VPN may land at any time.
    private fun sent() = shadowOf(app).broadcastIntents.map { it.action }.filter { it != "app.ipc.MSG_PING_RESULT" }
    private fun eventually(check: () -> Boolean) {
        // Up to 500 tries: check the condition, run all due virtual-time work, then sleep 10 ms,
        // about 5 seconds of wall time in all.
        repeat(500) { if (check()) return; scheduler.advanceUntilIdle(); Thread.sleep(10) }
        fail("condition not reached")
    }

    @Before fun setUp() {
        // Main must be replaced before anything launches on it, so virtual delays go through the
        // scheduler.
        Dispatchers.setMain(StandardTestDispatcher(scheduler))
        // Clearing both the canned values and the store keeps earlier tests from leaking answers
        // or saved versions.
        Backend.start(); values.clear(); store.clearAll()
    }

    @After fun tearDown() {
        VpnController.stop(app)
        // Waiting for an empty task on the ping executor lets ping work queued by the stop run
        // before Main is reset.
        PingMonitor.executor.submit {}.get()
        Dispatchers.resetMain()
    }

    @Test fun configUpdateStoresConfigAndVersionWithHeaders() {
        values["config/GetConfigVersion"] = "7"; values["config/GetConfig"] = "ZW5j"
        run("CONFIG_UPDATE")
        assertEquals("ZW5j", store.getString("config_encoded", null))
        assertEquals("7", store.getString("config_version", null))
        assertEquals(listOf("app.ipc.MSG_CONFIG_UPDATE"), sent())
        // The config request carries an x-app-version header with value 4.5.6.
        assertEquals("4.5.6", Backend.lastHeaders.get(Metadata.Key.of("x-app-version", Metadata.ASCII_STRING_MARSHALLER)))
    }

    @Test fun failedFetchLeavesConfigAndVersionUnchanged() {
        store.put("config_encoded", "old"); store.put("config_version", "1")
        // Only the version has a canned value, so the config fetch fails. Nothing is stored and
        // nothing is broadcast.
        values["config/GetConfigVersion"] = "8"
        run("CONFIG_UPDATE")
        assertEquals("old", store.getString("config_encoded", null))
        assertEquals("1", store.getString("config_version", null))
        assertTrue(sent().isEmpty())
        // Fetching directly shows the underlying failure, IllegalStateException("Not found").
        val e = assertThrows(IllegalStateException::class.java) { handler().remoteConfigRepository.fetchConfig("") }
        assertEquals("Not found", e.message)
    }

    @Test fun cdnUpdateStoresCdnsAndVersion() {
        values["config/GetConfigVersion"] = "3"; values["config/GetCdns"] = "[\"a.cdn\",\"b.cdn\"]"
        run("CDN_UPDATE")
        assertEquals("[\"a.cdn\",\"b.cdn\"]", store.getString("cdns", null))
        assertEquals("3", store.getString("config_version", null))
        assertEquals(listOf("app.ipc.MSG_CDN_UPDATE"), sent())
    }

    @Test fun categoryUpdateStoresCategoriesAndSendsConfigMessage() {
        values["config/GetConfigVersion"] = "4"; values["config/GetCategories"] = "[\"games\"]"
        run("CATEGORY_UPDATE")
        assertEquals("[\"games\"]", store.getString("categories", null))
        assertEquals("4", store.getString("config_version", null))
        // Categories share the config broadcast rather than having their own.
        assertEquals(listOf("app.ipc.MSG_CONFIG_UPDATE"), sent())
    }

    @Test fun textUpdateStoresTextsAndVersion() {
        values["text/GetTextVersion"] = "2"; values["text/GetTexts"] = "{\"LBL_YES\":\"SIM\"}"
        // The same handler is kept so its own text repository can be read afterwards.
        val h = handler()
        run("APP_TEXT_UPDATE", h)
        assertEquals(mapOf("LBL_YES" to "SIM"), h.localTextRepository.getTexts())
        assertEquals("2", store.getString("app_text_version", null))
        assertEquals(listOf("app.ipc.MSG_APP_TEXT_UPDATE"), sent())
    }

    @Test fun appConfigUpdateStoresConfigAndVersion() {
        values["app/GetAppConfigVersion"] = "5"; values["app/GetAppConfig"] = "{\"A\":true}"
        run("APP_CONFIG_UPDATE")
        assertEquals("{\"A\":true}", store.getString("app_config", null))
        assertEquals("5", store.getString("app_config_version", null))
        assertEquals(listOf("app.ipc.MSG_APP_CONFIG_UPDATE"), sent())
    }

    @Test fun fcmTokenIsSentToTheDeviceService() {
        run("FCM_TOKEN")
        val token = FirebaseMessaging.getInstance().token.future.get()
        // The token is sent off the calling coroutine, so the test polls until the Backend has
        // recorded it.
        eventually { token in Backend.tokens }
    }

    @Test fun startAndStopVpn() {
        run("APP_START_VPN")
        assertEquals(SshVpnService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // Starting the VPN also starts internet monitoring, and stopping it ends monitoring.
        assertTrue(InternetMonitor.isMonitoring)
        run("APP_STOP_VPN")
        assertEquals(SshVpnService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertFalse(InternetMonitor.isMonitoring)
    }

    @Test fun startFailureIsReportedNotThrown() {
        // A context whose startService throws lets the test rebuild the handler with the same
        // sources but this context. The failure then shows as a toast instead of propagating.
        val refusing = object : ContextWrapper(app) {
            override fun startService(service: Intent?) = throw SecurityException("VPN not allowed")
        }
        run("APP_START_VPN", handler().run { MessageHandler(refusing, deviceGRPC, remoteCDNRepository, localCDNRepository,
            remoteCategoryRepository, localCategoryRepository, remoteConfigRepository, localConfigRepository,
            remoteAppConfigRepository, localAppConfigRepository, remoteTextRepository, localTextRepository) })
        assertEquals("VPN not allowed", ShadowToast.getTextOfLatestToast())
    }

    @Test fun restartStopsWaitsThreeSecondsAndStarts() {
        run("APP_RESTART_VPN")
        // Restart stops the service, waits 3000 ms of virtual time, then starts it again, so the
        // scheduler clock must have reached 3000.
        eventually { shadowOf(app).peekNextStartedService() != null }
        assertNotNull(shadowOf(app).nextStoppedService)
        assertTrue(scheduler.currentTime >= 3000)
    }

    @Test fun restartMessageRestartsTheRunningVpn() {
        run("APP_START_VPN")
        shadowOf(app).clearStartedServices()
        run("APP_RECONNECT_VPN")
        // The restart work is posted to the main looper, so the looper is idled before checking
        // the stop and start intents.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SshVpnService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(SshVpnService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test fun reconnectSendsRestartAndUnknownActionDoesNothing() {
        // The lower-case reconnect action only broadcasts MSG_STATE_RESTART, and an unknown action
        // sends nothing.
        run("app_reconnect_vpn")
        run("SOMETHING_ELSE")
        assertEquals(listOf("app.ipc.MSG_STATE_RESTART"), sent())
    }

    @Test fun heartbeatRepeatsUntilStopped() {
        Backend.heartbeats.clear()
        // Beats are tagged "hb" with a 60 000 ms interval in virtual time, and only that tag is
        // counted.
        val beat = DeviceHeartbeat(lazy { get(DeviceRemoteSource::class.java) }, "hb", 60_000)
        // The app's own heartbeat, started with the application, may beat here too.
        val beats = { Backend.heartbeats.count { it == "hb" } }
        beat.start()
        eventually { beats() >= 2 }
        beat.stop()
        val count = beats()
        // After stop, draining the scheduler and waiting adds no further "hb" beats.
        scheduler.advanceUntilIdle(); Thread.sleep(50)
        assertEquals(count, beats())
    }
}
