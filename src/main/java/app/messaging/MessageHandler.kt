/*
 * Holds the context and the remote/local repository pairs used by the action handler, plus a
 * coroutine scope on the IO dispatcher. The token fetch suspends until Firebase returns the
 * current token, then passes it to deviceGRPC in a separate coroutine, so the caller does not wait
 * for the upload.
 */
package app.messaging

import android.content.Context
import app.appinfo.AppInfoRepository as LocalAppConfigRepository
import app.appinfo.AppInfoRemoteSource as RemoteAppConfigRepository
import app.config.ConfigRepository as LocalCategoryRepository
import app.config.ConfigRemoteSource as RemoteCategoryRepository
import app.profile.ProfileRepository as LocalCdnRepository
import app.profile.ProfileRemoteSource as RemoteCdnRepository
import app.server.ServerRepository as LocalConfigRepository
import app.server.ServerRemoteSource as RemoteConfigRepository
import app.device.DeviceRemoteSource as DeviceGrpc
import app.text.TextRepository as LocalTextRepository
import app.text.TextRemoteSource as RemoteTextRepository
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class MessageHandler(
    internal val context: Context,
    internal val deviceGRPC: DeviceGrpc,
    internal val remoteCDNRepository: RemoteCdnRepository,
    internal val localCDNRepository: LocalCdnRepository,
    internal val remoteCategoryRepository: RemoteCategoryRepository,
    internal val localCategoryRepository: LocalCategoryRepository,
    internal val remoteConfigRepository: RemoteConfigRepository,
    internal val localConfigRepository: LocalConfigRepository,
    internal val remoteAppConfigRepository: RemoteAppConfigRepository,
    internal val localAppConfigRepository: LocalAppConfigRepository,
    internal val remoteTextRepository: RemoteTextRepository,
    internal val localTextRepository: LocalTextRepository,
) {
    /**
     * Work launched here runs on the IO dispatcher unless another dispatcher is given, as the
     * restart action does with Main.
     */
    internal val scope = CoroutineScope(Dispatchers.IO)

    // Reads the current messaging token and hands it on in the background.
    internal suspend fun fetchToken() {
        // await throws if the token task fails, so the error goes to the caller and no update is
        // launched.
        val token = FirebaseMessaging.getInstance().token.await()
        // launch returns at once, so an error in updateToken never reaches the caller of
        // fetchToken.
        scope.launch { deviceGRPC.updateToken(token) }
    }
}
