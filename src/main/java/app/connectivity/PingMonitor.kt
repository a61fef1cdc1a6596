package app.connectivity

import android.content.Context
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Measures latency every 5 s: the scheduler runs InternetChecker kind 1, which submits the
 * kind 2 ping on [executor].
 */
object PingMonitor {
    @Volatile var pingFuture: Future<*>? = null
    @Volatile var context: Context? = null
    @Volatile var failedPings = 0

    val executor by lazy { ResourceProvider(1)() as ExecutorService }
    private val scheduler by lazy { ResourceProvider(2)() as ScheduledExecutorService }
    private var schedule: Future<*>? = null

    @Synchronized
    fun start(context: Context) {
        if (schedule != null) return
        this.context = context.applicationContext
        schedule = scheduler.scheduleWithFixedDelay(InternetChecker(1), 0, 5, TimeUnit.SECONDS)
    }

    @Synchronized
    fun stop() {
        // A running ping finishes, as in InternetMonitor.stop.
        schedule?.cancel(false)
        schedule = null
        pingFuture?.cancel(false)
        pingFuture = null
    }
}
