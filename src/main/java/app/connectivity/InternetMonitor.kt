package app.connectivity

import android.content.Context
import android.util.Log
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Checks internet access (InternetChecker kind 0) every 3 s until a check succeeds, three checks
 * in a row fail, or it is stopped.
 */
object InternetMonitor {
    class Logger(private val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }
    }

    val logger = Logger("InternetMonitor")

    @Volatile var failedAttempts = 0
    @Volatile var isMonitoring = false
    @Volatile var monitorFuture: Future<*>? = null
    @Volatile var context: Context? = null

    private val executor by lazy { ResourceProvider(0)() as ScheduledExecutorService }

    @Synchronized
    fun start(context: Context) {
        if (isMonitoring) return
        this.context = context.applicationContext
        failedAttempts = 0
        isMonitoring = true
        logger.log("Started monitoring internet access")
        monitorFuture = executor.scheduleWithFixedDelay(InternetChecker(0), 0, 3, TimeUnit.SECONDS)
    }

    @Synchronized
    fun stop() {
        if (!isMonitoring) return
        isMonitoring = false
        // A running check finishes: an interrupted host lookup would be remembered as a failure.
        monitorFuture?.cancel(false)
        monitorFuture = null
        logger.log("Stopped monitoring internet access")
    }

    // Access is confirmed, so the checks end.
    fun onInternetAvailable() = stop()
}
