/*
 * Runs the heartbeat as one coroutine on the IO dispatcher, launched by start and cancelled by
 * stop.
 */
package app.messaging

import app.device.DeviceRemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Sends [request] as a heartbeat every [intervalMillis] while started.
 */
class DeviceHeartbeat(
    val deviceGRPC: Lazy<DeviceRemoteSource>,
    val request: String,
    val intervalMillis: Long,
) {
    /**
     * SupervisorJob keeps the scope alive after a child fails, so start can launch again.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var job: Job? = null

    @Synchronized
    fun start() {
        // A finished job is inactive and gets replaced.
        if (job?.isActive == true) return
        job = scope.launch { periodicSyncCoroutine(this@DeviceHeartbeat) }
    }

    @Synchronized
    fun stop() {
        job?.cancel()
        job = null
    }
}
