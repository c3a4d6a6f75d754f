/*
 * Handles incoming push messages and push token refreshes by launching coroutines on a
 * service-owned scope. Each message with a non-empty payload goes either to the WebEngage SDK,
 * when its "source" key equals "webengage", or to the app's own message channel. Each new token
 * goes to the token saver on the same scope. The scope is built on first use, so the lateinit
 * dispatcher is read only after injection has set it.
 */
package com.valdetia.messaging.channel.data.firebase.source.service

import com.google.firebase.messaging.RemoteMessage
import com.valdetia.messaging.channel.data.firebase.FirebaseMessageChannel
import com.valdetia.messaging.channel.data.firebase.FirebaseTokenSaver
import com.webengage.sdk.android.WebEngage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.logging2.DefaultPlugins
import messaging.ActiveChannelsUseCaseHolder

class FirebaseMessagingService : FirebaseMessagingServiceBase() {
    @Inject
    lateinit var saveFirebaseToken: FirebaseTokenSaver

    @Inject
    lateinit var firebaseChannel: FirebaseMessageChannel

    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var configProvider: ActiveChannelsUseCaseHolder

    /**
     * Supervisor job, so a failure in one launched dispatch or token save does not cancel its
     * siblings or the scope.
     */
    private val supervisorJob = SupervisorJob()
    private val serviceScope by lazy { CoroutineScope(ioDispatcher + supervisorJob) }

    override fun onDestroy() {
        // Lets dispatches and token saves still running finish before the job completes.
        supervisorJob.complete()
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        DefaultPlugins.instance.debug(message = "FCM message received, $data")

        // Dispatch runs on the IO scope, so this callback returns right after logging.
        serviceScope.launch {
            if (isMessageHandled()) return@launch

            // A message with an empty data payload (for example one carrying only a notification)
            // is logged but not dispatched.
            if (data.isNotEmpty()) {
                if (isFromWebEngage(data)) {
                    WebEngage.get().receive(data)
                } else {
                    firebaseChannel.sendMessage(data)
                }
            }
        }
    }

    // Always false, so every non-empty message is dispatched.
    private suspend fun isMessageHandled(): Boolean {
        return false
    }

    override fun onNewToken(token: String) {
        // The base call runs first, then the save runs asynchronously, so the token may not be
        // stored yet when this returns.
        super.onNewToken(token)
        serviceScope.launch {
            saveFirebaseToken.saveToken(token)
        }
    }

    private fun isFromWebEngage(data: Map<String, String>): Boolean {
        return data["source"] == "webengage"
    }
}
