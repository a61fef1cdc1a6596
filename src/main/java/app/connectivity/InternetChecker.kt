/*
 * Runs one of three connectivity jobs picked by the integer kind. Kind 1 queues a kind-2 instance
 * on PingMonitor's executor. Kind 2 times up to three HEAD probes of a 204 endpoint and reports
 * the latency over IPC. Kind 0 makes a single probe for InternetMonitor and counts consecutive
 * failures; the third failure stops monitoring and sends a restart message. All counters, futures
 * and contexts live in the PingMonitor and InternetMonitor objects, which this class reads and
 * writes directly.
 */
package app.connectivity

import app.ipc.IpcMessage
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

internal class InternetChecker(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                // The new future replaces whatever PingMonitor.pingFuture held before; the probe
                // itself runs later on that executor thread.
                PingMonitor.pingFuture = PingMonitor.executor.submit(InternetChecker(kind = 2))
            }
            2 -> {
                checkInternetAccess()
            }
            0 -> {
                val logger = InternetMonitor.logger
                // The attempt shown is the failure count plus one; after one failure the log reads
                // attempt 2/3.
                logger.log("Checking internet connection (attempt " +
                        "${InternetMonitor.failedAttempts + 1}" +
                        "/3)...")

                var urlConnection: HttpURLConnection? = null
                val success =
                    try {
                        val url = URL("http://clients3.google.com/generate_204")
                        urlConnection = url.openConnection() as HttpURLConnection
                        // Connect and read each allow 2000 ms, so a probe against a dead network
                        // gives up within roughly four seconds.
                        urlConnection.connectTimeout = 2000
                        urlConnection.readTimeout = 2000
                        // HEAD asks for headers only; just the status code is used.
                        urlConnection.requestMethod = "HEAD"
                        urlConnection.setRequestProperty(
                            "User-Agent",
                            "DTunnel v" + "4.5.6",
                        )
                        urlConnection.setRequestProperty("Connection", "close")
                        urlConnection.connect()
                        val code = urlConnection.responseCode
                        urlConnection.disconnect()
                        // Any 2xx status counts as success, not only 204.
                        code in 200..299
                    } catch (e: Exception) {
                        // Timeouts, resolution errors and I/O failures all count as a failed
                        // check; the connection is released if one was opened.
                        urlConnection?.disconnect()
                        false
                    }

                if (success) {
                    // A success zeroes the counter, so only three failures in a row stop
                    // monitoring.
                    InternetMonitor.failedAttempts = 0
                    logger.log("Internet check successful")
                    InternetMonitor.onInternetAvailable()
                } else {
                    InternetMonitor.failedAttempts += 1
                    logger.log("Internet check failed (${InternetMonitor.failedAttempts}/3)")
                    // With counts of 1 and 2 only a retry line is logged; at 3 the counter resets
                    // to 0, monitoring is flagged off, and the monitor future is cancelled with
                    // interruption and cleared.
                    if (InternetMonitor.failedAttempts >= 3) {
                        InternetMonitor.failedAttempts = 0
                        InternetMonitor.isMonitoring = false
                        InternetMonitor.monitorFuture?.cancel(true)
                        InternetMonitor.monitorFuture = null
                        InternetMonitor.logger.log("Stopped monitoring internet access")
                        InternetMonitor.logger.log("Internet not available. Sending restart message...")
                        // The restart message is sent only when InternetMonitor holds a context.
                        InternetMonitor.context?.let { context ->
                            IpcMessage.MSG_STATE_RESTART.send(context)
                        }
                    } else {
                        // Nothing is scheduled here; this branch only logs.
                        logger.log("Trying again in 3s")
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Tries up to three probes and stops at the first 2xx reply. Latency runs from just before the
     * connection is opened until the status code arrives.
     */
    private fun checkInternetAccess() {
        var latency = -1L
        val maxRetries = 3
        var retryCount = 0

        while (true) {
            // Resetting on each pass means a failed attempt leaves latency at -1.
            latency = -1L
            if (retryCount >= maxRetries) {
                break
            }

            var urlConnection: HttpURLConnection? = null
            try {
                val startTime = System.currentTimeMillis()
                val url = URL("http://clients3.google.com/generate_204")
                urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.readTimeout = 1500
                urlConnection.connectTimeout = 1500
                urlConnection.requestMethod = "HEAD"
                urlConnection.setRequestProperty(
                    "User-Agent",
                    "DTunnel v" + "4.5.6",
                )
                urlConnection.setRequestProperty("Connection", "close")

                urlConnection.connect()
                val responseCode = urlConnection.responseCode
                urlConnection.disconnect()

                // A non-2xx reply leaves latency at -1, so the loop retries.
                if (responseCode in 200..299) {
                    val endTime = System.currentTimeMillis()
                    latency = endTime - startTime
                }
            } catch (e: Exception) {
                // A failed attempt releases its connection and is retried below.
                urlConnection?.disconnect()
            }

            // The test is strictly greater than zero, so a reply within the same millisecond
            // counts as a failure and is retried.
            if (latency > 0) {
                break
            }

            if (retryCount < maxRetries - 1) {
                // The backoff doubles: 200 ms after the first failure, 400 ms after the second,
                // and no sleep after the last.
                Thread.sleep(200L shl retryCount)
            }
            retryCount++
        }

        val ctx = PingMonitor.context

        if (ctx != null) {
            // The result goes out whenever a context exists, failures included; with "%02d", 5
            // becomes "05" and a failure becomes "-1".
            IpcMessage.MSG_PING_RESULT.sendData(
                ctx,
                String.format(
                    Locale.US,
                    "%02d",
                    latency
                ),
            )
        }

        if (latency > 0) {
            PingMonitor.failedPings = 0
        } else {
            PingMonitor.failedPings += 1

            // At five failures in a row the counter simply wraps back to 0.
            if (PingMonitor.failedPings >= 5) {
                PingMonitor.failedPings = 0
            }
        }
    }
}
