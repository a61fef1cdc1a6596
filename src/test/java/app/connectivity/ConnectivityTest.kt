/*
 * Runs the internet and ping monitors against a loopback HTTP server on port 80, whose
 * /generate_204 reply status each test sets. It checks the broadcasts the application sent through
 * its Robolectric shadow. The monitors keep their counters and flags between calls, so each test
 * sets its starting values by hand.
 */
package app.connectivity

import com.sshlib.service.SshVpnService
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The check host resolves to this machine through the hosts file that surefire's argLine names.
@RunWith(RobolectricTestRunner::class)
class ConnectivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Volatile because the server's handler thread reads it while the test thread changes it.
     */
    @Volatile private var code = 204
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0)

    private fun sent() = shadowOf(app).broadcastIntents

    @Before fun setUp() {
        // The 5 ms wait keeps a measured latency above zero; a length of -1 sends the headers with
        // no body.
        server.createContext("/generate_204") { Thread.sleep(5); it.sendResponseHeaders(code, -1); it.close() }
        server.start()
        PingMonitor.context = app
        InternetMonitor.context = app
    }

    @After fun tearDown() {
        InternetMonitor.stop()
        server.stop(0)
    }

    @Test fun monitorRepeatsChecksUntilInternetIsAvailable() {
        code = 503
        InternetMonitor.start(app)
        // Runs up to 1000 rounds, sleeping 10 ms while monitoring. After the first failure the
        // server switches to 204, so a later check succeeds and monitoring stops without a restart
        // being sent.
        repeat(1000) { if (InternetMonitor.isMonitoring) Thread.sleep(10); if (InternetMonitor.failedAttempts > 0) code = 204 }
        assertFalse(InternetMonitor.isMonitoring)
        assertTrue(sent().isEmpty())
    }

    @Test fun threeFailedChecksSendRestart() {
        code = 503
        InternetMonitor.isMonitoring = true
        InternetMonitor.failedAttempts = 0
        // Two failures count to 2 and send nothing; the third resets the count, stops monitoring
        // and sends one restart.
        repeat(2) { InternetChecker(0).run() }
        assertEquals(2, InternetMonitor.failedAttempts)
        assertTrue(sent().isEmpty())
        InternetChecker(0).run()
        assertEquals(0, InternetMonitor.failedAttempts)
        assertFalse(InternetMonitor.isMonitoring)
        assertEquals("app.ipc.MSG_STATE_RESTART", sent().single().action)
    }

    @Test fun pingSendsLatency() {
        PingMonitor.failedPings = 2
        InternetChecker(1).run()
        // Waits for the ping task so that its broadcast exists before it is read.
        PingMonitor.pingFuture!!.get()
        val result = sent().single()
        assertEquals("app.ipc.MSG_PING_RESULT", result.action)
        assertTrue(result.getStringExtra("data")!!.toLong() > 0)
        assertEquals(0, PingMonitor.failedPings)
    }

    @Test fun failedPingsCountAndWrapAfterFive() {
        code = 503
        PingMonitor.failedPings = 3
        // The count goes from 3 to 4 and a latency of -1 is sent; the next failure resets it to 0
        // instead of reaching 5.
        InternetChecker(2).run()
        assertEquals(4, PingMonitor.failedPings)
        assertEquals("-1", sent().single().getStringExtra("data"))
        InternetChecker(2).run()
        assertEquals(0, PingMonitor.failedPings)
    }

    @Test fun vpnConnectivityNeedsTheRunningService() {
        // The result is false before the service is created, true while it runs, and false again
        // after it is destroyed.
        assertEquals(false, ResourceProvider(5)())
        val service = Robolectric.buildService(SshVpnService::class.java).create()
        assertEquals(true, ResourceProvider(5)())
        service.destroy()
        assertEquals(false, ResourceProvider(5)())
    }
}
