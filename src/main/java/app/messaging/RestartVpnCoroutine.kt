/*
 * Stops the VPN, suspends three seconds on the IO dispatcher, then starts it again. Start failures
 * go to f2_2.B; stop failures propagate to the caller.
 */
package app.messaging

import app.util.ExceptionFormatter
import app.vpn.VpnController
import com.google.android.gms.internal.measurement.f2_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MessageHandler.restartVpnCoroutine() {
    val context = context

    VpnController.stop(context)

    withContext(Dispatchers.IO) {
        delayCoroutine()
    }

    try {
        VpnController.start(context)
    } catch (e: Exception) {
        f2_2.B(context, ExceptionFormatter.format(e))
    }
}
