package app.messaging

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.launch

/**
 * The app's messaging service: hands the "action" of each push to the graph's MessageHandler.
 */
class PushService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val action = message.data["action"] ?: return
        val handler = l6.a_2.root().a(null, X4.r_2.a(MessageHandler::class.java), null) as MessageHandler
        handler.scope.launch { handler.actionCoroutine(action) }
    }
}
