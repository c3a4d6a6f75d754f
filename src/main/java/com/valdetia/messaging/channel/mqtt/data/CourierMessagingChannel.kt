/*
 * Turns messages from the courier MQTT service into one stream of incoming data messages. At
 * construction it registers itself as a client callback with the shared MQTT client. subscribe
 * reads the topic list from the client's topic config and subscribes to every topic at QoS one. It
 * then starts one job that merges the topics' flows, logs each message, converts it with the Emqx
 * delivery state and sends it into a channel. observeMessages exposes that channel, so each
 * message reaches only one collector.
 */
package com.valdetia.messaging.channel.mqtt.data

import com.obvaria.courier.QoS
import com.valdetia.messaging.channel.mqtt.data.source.CourierMessagingService
import app.geo.DeliveryState
import app.geo.IncomingDataMessageDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import app.logging2.DefaultPlugins
import app.logging2.withTag
import messaging2.fromMap
import messaging.ChannelsUseCaseHolder
import app.mqtt.shared.ShareMqttClient
import app.notifications.ChannelConfig
import manager.ClientSubscribeController
import javax.inject.Inject

@javax.inject.Singleton
class CourierMessagingChannel @Inject constructor(
    private val sharedMqttClient: ShareMqttClient,
    private val scope: CoroutineScope,
    private val isMQTTChannelActiveUseCase: javax.inject.Provider<ChannelsUseCaseHolder>
) : ChannelConfig, ClientSubscribeController {

    /**
     * At most one merge job runs at a time, because subscribe cancels the old job before storing a
     * new one and unsubscribe clears it.
     */
    private var subscriptionJob: Job? = null
    private val logger = DefaultPlugins.instance.withTag("MQTT")
    init {
        sharedMqttClient.registerClientCallBack(this)
    }

    /**
     * With no capacity given, send suspends until a collector of observeMessages takes the
     * message, so the merge job waits while nobody collects.
     */
    private val messageChannel = Channel<IncomingDataMessageDto>()
    private val messageFlow = messageChannel.receiveAsFlow()

    override fun subscribe() {
        // Only failures raised before launchIn returns are caught here; errors inside the launched
        // flow surface in scope instead.
        try {
            getGeneralTopics()?.let { topics ->
                getCourierMessagingService().subscribeMultiple(
                    topics.associateWith { QoS.ONE }
                )
                subscriptionJob?.cancel()
                // Messages are forwarded only while checkChannelActive returns false.
                subscriptionJob = topics
                    .map { topic -> getCourierMessagingService().receiveMessages(topic) }
                    .merge()
                    .onEach { message ->
                        logger.debug(message = "RECEIVED MESSAGE!: $message")
                    }
                    .filterNot { checkChannelActive() }
                    .onEach { intercepted ->
                        messageChannel.send(intercepted.fromMap(DeliveryState.Emqx))
                    }
                    .launchIn(scope)
            }
        } catch (e: IllegalStateException) {
            // Courier is not initialized yet; nothing to subscribe to
        }
    }

    override fun observeMessages(): Flow<IncomingDataMessageDto> = messageFlow

    override fun unsubscribe() {
        try {
            getGeneralTopics()?.toTypedArray()?.let { topics ->
                getCourierMessagingService().unsubscribeFromMessages(*topics)
            }
            subscriptionJob?.cancel()
            subscriptionJob = null
        } catch (e: IllegalStateException) {
            // Courier is not initialized yet; nothing to unsubscribe from
        }
    }

    /**
     * This is null when the config has no General_Topics entry, and then subscribe and unsubscribe
     * skip their work.
     */
    private fun getGeneralTopics() = sharedMqttClient.getTopicConfig("General_Topics")?.map { it.toString() }

    // The activity check is disabled: every received message is forwarded
    private suspend fun checkChannelActive(): Boolean = false

    /**
     * checkNotNull throws IllegalStateException when no courier exists, which both callers catch.
     */
    private fun getCourierMessagingService(): CourierMessagingService = checkNotNull(sharedMqttClient.notifier.getCourier()) { "Courier not initialized" }.getService<CourierMessagingService>()
}
