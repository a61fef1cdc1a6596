package app.messaging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Sends a heartbeat at a fixed interval for as long as the scope is active.
internal suspend fun CoroutineScope.periodicSyncCoroutine(monitor: DeviceHeartbeat) {
    while (isActive) {
        // A failed heartbeat is printed, and the loop continues at the next interval.
        try {
            monitor.deviceGRPC.value.sendHeartbeat(monitor.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Cancelling the scope ends the loop at this delay.
        delay(monitor.intervalMillis)
    }
}
