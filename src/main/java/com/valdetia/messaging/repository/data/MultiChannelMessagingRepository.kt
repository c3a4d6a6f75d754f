/*
 * Merges the message flows of every channel from the provider into one hot stream, which starts
 * eagerly in the injected scope when the repository is built. Each incoming message first launches
 * an acknowledgement (when one is required) and a delivery report in separate coroutines, and is
 * then logged. The shared id set then passes only the first copy of each uuid, which gets a
 * distinct report and is converted to the app message type. The other public methods walk the same
 * provider list and act only on MessagingChannel entries, starting, stopping or feeding them
 * depending on whether they are running.
 */
package com.valdetia.messaging.repository.data

import com.valdetia.common.domain.ApiCallError
import javax.inject.Inject
import com.valdetia.messaging.repository.domain.MessagingRepository
import app.clock.getClock
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfig
import ps.MessagingChannelsProvider
import kotlinx.datetime.Clock
import app.logging2.DefaultPlugins.instance as AppLogger
import app.geo.AcknowledgeMessageRequest
import app.geo.IncomingDataMessageDto
import app.notifications.MessagingAckService
import app.notifications.MessagingChannel
import app.notifications.PushChannelReporter
import messaging2.toMessage
import app.messaging.DataMessage as Message

@javax.inject.Singleton
class MultiChannelMessagingRepository @Inject constructor(
    private val scope: CoroutineScope,
    private val messagingChannels: MessagingChannelsProvider,
    private val ackService: MessagingAckService,
) : MessagingRepository {

    // Ids of messages already emitted, so a message arriving over several channels passes only once
    private val seenMessageIds = ConcurrentHashMap.newKeySet<String>()

    /**
     * Built once in init and shared, so every collector sees the same emissions; because shareIn
     * keeps no replay here, a collector misses messages emitted before it subscribed.
     */
    private val messagesStream: Flow<Message>

    init {
        messagesStream = messagingChannels.get()
            .map { it.observeMessages() }
            .merge()
            .buffer(Channel.UNLIMITED)
            .onEach { incomingMessage ->
                scope.launch {
                    // Launched so the network acknowledgement never holds up the pipeline; the
                    // check repeats inside because the acknowledgement is only for messages that
                    // ask for it.
                    if (incomingMessage.isAcknowledgeRequired) {
                        sendMessageAcknowledge(incomingMessage)
                    }
                }
                // Reports the broker's send time for every arrival, duplicates included, unlike
                // the distinct report below.
                scope.launch {
                    PushChannelReporter.report(
                        source = incomingMessage.state.serverName,
                        receivedTime = incomingMessage.brokerSendTime,
                        notificationType = incomingMessage.resolveNotificationType().name,
                    )
                }
                // Logged before deduplication, so a message delivered by two channels appears here
                // twice.
                AppLogger.info("Messaging", message = "New message received: $incomingMessage")
            }
            .filter { seenMessageIds.add(it.uuid) }
            .onEach { distinctMessage ->
                scope.launch {
                    AppLogger.info("Messaging", message = "New distinct message received: $distinctMessage")
                }
                scope.launch {
                    // Uses the local clock at the moment the message passes deduplication as the
                    // received time.
                    PushChannelReporter.reportDistinct(
                        source = distinctMessage.state.serverName,
                        receivedTime = Clock.getClock().now(),
                        notificationType = distinctMessage.resolveNotificationType().name,
                    )
                }
            }
            .map { it.toMessage() }
            .shareIn(scope, SharingStarted.Eagerly)
    }

    /**
     * Returns the same shared instance on every call.
     */
    override fun observeMessages(): Flow<Message> {
        return messagesStream
    }

    /**
     * Starts only channels that are not already running; provider entries that are not
     * MessagingChannel are ignored.
     */
    override fun markAllRead() {
        messagingChannels
            .get()
            .filterIsInstance<MessagingChannel>()
            .filter { !it.isRunning }
            .forEach { messagingChannel ->
                messagingChannel.start()
            }
    }

    /**
     * Stops only channels that are currently running.
     */
    override fun clearMessages() {
        messagingChannels
            .get()
            .filterIsInstance<MessagingChannel>()
            .filter { it.isRunning }
            .forEach { messagingChannel ->
                messagingChannel.stop()
            }
    }

    /**
     * Hands the data only to channels that are not running; running channels are skipped.
     */
    override suspend fun saveMessage(data: RemoteConfig) {
        messagingChannels
            .get()
            .filterIsInstance<MessagingChannel>()
            .filter { !it.isRunning }
            .forEach { messagingChannel ->
                messagingChannel.process(data)
            }
    }

    private suspend fun sendMessageAcknowledge(data: IncomingDataMessageDto) {
        // A missing broker time gives sendAt 0, so the delay then equals the current epoch
        // milliseconds.
        val sendAt = data.brokerSendTime?.toEpochMilliseconds() ?: 0L
        val delayInMs = Clock.getClock().now().toEpochMilliseconds() - sendAt
        try {
            // A null or non-numeric notification id is sent as 0.
            ackService.acknowledgeMessage(
                AcknowledgeMessageRequest(
                    notificationId = data.notificationId?.toLongOrNull() ?: 0L,
                    serverName = data.state.serverName,
                    topic = data.topic,
                    delayInMs = delayInMs,
                    sendAcknowledge = data.isAcknowledgeRequired,
                    sendAt = sendAt,
                    notificationType = data.resolveNotificationType().toString(),
                )
            )
        } catch (error: ApiCallError) {
            // Only ApiCallError is caught and logged; any other exception escapes into the
            // launched coroutine.
            AppLogger.error(
                throwable = error,
                message = "Error sending message acknowledgment: ${error.message ?: "unknown reason"}",
            )
        }
    }
}
