/*
 * Maps an incoming action string, upper-cased first so matching ignores case, to a VPN command or
 * to a refresh of one remote data set. Each update branch fetches a version and its data for the
 * current user, writes both to the matching local store, and then sends an IPC notice with an
 * empty payload. The outer catch only prints errors, so a failed fetch skips both the store writes
 * and the notice.
 */
package app.messaging

import app.ipc.IpcMessage
import app.session.UserSession
import app.util.ExceptionFormatter
import app.vpn.VpnController
import com.google.android.gms.internal.measurement.f2_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun MessageHandler.actionCoroutine(action: String) {
    val context = context
    // The user id is read once and used by every fetch in this call.
    val userId = UserSession.userId

    try {
        when (action.uppercase()) {
            "APP_START_VPN" -> {
                try {
                    VpnController.start(context)
                } catch (e: Exception) {
                    // A start failure is passed to f2_2.B as formatted text and does not reach the
                    // outer catch.
                    f2_2.B(context, ExceptionFormatter.format(e))
                }
            }
            "APP_STOP_VPN" -> VpnController.stop(context)
            "APP_RESTART_VPN" -> scope.launch(Dispatchers.Main) { restartVpnCoroutine() }
            "APP_RECONNECT_VPN" -> IpcMessage.MSG_STATE_RESTART.send(context)
            "CONFIG_UPDATE" -> {
                // The version is fetched before the data; if either fetch throws, nothing is
                // stored.
                val version = remoteConfigRepository.fetchConfigVersion(userId)
                val configEncoded = remoteConfigRepository.fetchConfig(userId)
                localConfigRepository.store.put("config_encoded", configEncoded)
                // The payload is written before its version key.
                localConfigRepository.store.put("config_version", version.toString())

                // Category updates send this same config notice rather than a message of their
                // own.
                IpcMessage.MSG_CONFIG_UPDATE.sendData(context, "")
            }
            "CDN_UPDATE" -> {
                val version = remoteConfigRepository.fetchConfigVersion(userId)
                val cdnList = remoteCDNRepository.fetchCdns(userId)
                localCDNRepository.saveCdns(cdnList)
                // CDN updates record their version under the same config_version key that config
                // and category updates use.
                localConfigRepository.store.put("config_version", version.toString())

                IpcMessage.MSG_CDN_UPDATE.sendData(context, "")
            }
            "CATEGORY_UPDATE" -> {
                val version = remoteConfigRepository.fetchConfigVersion(userId)
                val list = remoteCategoryRepository.fetchCategories(userId)
                localConfigRepository.store.put("config_version", version.toString())
                localCategoryRepository.saveCategories(list)

                IpcMessage.MSG_CONFIG_UPDATE.sendData(context, "")
            }
            "APP_TEXT_UPDATE" -> {
                val version = remoteTextRepository.fetchTextVersion(userId)
                val list = remoteTextRepository.fetchTexts(userId)
                localTextRepository.saveTexts(list)
                localTextRepository.store.put("app_text_version", version.toString())

                IpcMessage.MSG_APP_TEXT_UPDATE.sendData(context, "")
            }
            "APP_CONFIG_UPDATE" -> {
                val version = remoteAppConfigRepository.fetchAppConfigVersion(userId)
                val config =
                    remoteAppConfigRepository.fetchAppConfig(userId)
                localAppConfigRepository.store.put("app_config", config)
                localAppConfigRepository.store.put("app_config_version", version.toString())

                IpcMessage.MSG_APP_CONFIG_UPDATE.sendData(context, "")
            }
            "FCM_TOKEN" -> {
                // Failures while getting the token reach the outer catch and are only printed.
                fetchToken()
            }
            else -> println("Unknown action received: $action")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
