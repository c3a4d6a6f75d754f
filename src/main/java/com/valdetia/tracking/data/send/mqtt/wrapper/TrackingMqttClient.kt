/*
 * Runs the tracking MQTT client on top of BaseMqttClient. It subscribes to the secondary topics
 * held in TopicManager and pipes messages from the first of them into the messages flow. On each
 * remote config change it compares the new tracking config with the one the config provider last
 * stored. It then drops tracking, rebuilds the connection, or refreshes the topic sets before
 * applying the sender type. TopicManager is shared with the config provider that fills it, so
 * subscribe does nothing until a subscribe topic has been added.
 */
package com.valdetia.tracking.data.send.mqtt.wrapper

import android.content.Context
import com.obvaria.courier.QoS
import com.valdetia.config.domain.model.feature.MqttTrackingConfig
import com.valdetia.config.domain.model.feature.TrackingType
import com.valdetia.config.domain.usecase.ObserveRemoteConfigUseCase
import com.valdetia.mqtt.manager.base.BaseMqttClient
import com.valdetia.tracking.data.source.TrackingCourierService
import com.valdetia.tracking.proto.response.v2.BikerLocationUpdateResponse
import kotlinx.serialization.json.Json
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.AppLogger
import manager.MqttConfigProvider
import manager.TimeoutPolicy
import remoteconfig.RemoteConfig
import retry.RetryPolicy

class TrackingMqttClient(
    private val configProvider: MqttConfigProvider,
    context: Context,
    scope: CoroutineScope,
    getRemoteConfigStreamUseCase: ObserveRemoteConfigUseCase,
    private val topicManager: TopicManager,
    retryPolicy: RetryPolicy,
    timeoutPolicy: TimeoutPolicy,
    json: Json,
) : BaseMqttClient(
    scope = scope,
    context = context,
    getRemoteConfigStreamUseCase = getRemoteConfigStreamUseCase,
    json = json,
    retryPolicy = retryPolicy,
    timeoutPolicy = timeoutPolicy
) {

    /**
     * This holds the one running message collection; restarting cancels the old job first, and
     * unsubscribe cancels it.
     */
    private var receiveJob: Job? = null

    /**
     * With no replay and no extra buffer, emit waits for active collectors, and messages are lost
     * when nobody collects.
     */
    private val mutableMessages: MutableSharedFlow<BikerLocationUpdateResponse> = MutableSharedFlow()
    val messages: Flow<BikerLocationUpdateResponse> = mutableMessages.asSharedFlow()

    override fun onConfigurationChanged(remoteConfig: RemoteConfig): MqttTrackingConfig =
        remoteConfig.mqttTrackingConfig

    override fun createConfigProvider(): MqttConfigProvider = configProvider
    override fun subscribe() {
        AppLogger.debug(
            tag = "DEBUG_MQTT_LOGGER", message = "subscribe tracking"
        )
        val secondaryTrackingTopics = topicManager.secondaryTopics()
        if (secondaryTrackingTopics.isEmpty()) return
        // Every subscribe topic is subscribed with QoS ONE, but restartReceivingMessages listens
        // only on the first one.
        courierService.subscribeMultiple(secondaryTrackingTopics.associateWith { QoS.ONE })
        restartReceivingMessages()
    }

    override suspend fun onRemoteConfigChanged(remoteConfig: RemoteConfig) {
        AppLogger.debug(tag = "DEBUG_MQTT_LOGGER", message = "onConfigChange tracking")
        // This reads the config the provider last stored, which is compared below with the
        // incoming one.
        val oldConfig = createConfigProvider().remoteConfig?.mqttTrackingConfig
        val oldTracking = (oldConfig as? MqttTrackingConfig.Enabled)
        val newTracking = (remoteConfig.mqttTrackingConfig as? MqttTrackingConfig.Enabled)
        // The order of these checks matters. A disabled config drops the connection, and a broker
        // or username change needs a new connection. Topic changes update the topic sets, and the
        // connection is then handled by sender type.
        when {
            newTracking == null -> resetTracking()
            // With no earlier enabled config there is nothing to diff against, so the connection
            // is rebuilt.
            oldTracking == null -> reset()
            newTracking.brokerUrl != oldTracking.brokerUrl -> reset()
            newTracking.username != oldTracking.username -> reset()
            else -> {
                // Example: the sets are primary {p1} and secondary {s1}, and the new config has
                // publish p2 and subscribe s1; the result is [p1], and the sets become {p2} and
                // {s1}. If the topics are unchanged, the list is empty and the sets stay as they
                // are.
                val topicsToUnSubscribe = topicManager.excludeTopics(
                    listOf(
                        newTracking.publishTopic,
                        newTracking.subscribeTopic
                    )
                )
                // Stale topics are dropped and the sets are rebuilt from the new config before the
                // sender type is applied.
                if (topicsToUnSubscribe.isNotEmpty()) {
                    courierService.unsubscribeFromTopics(*topicsToUnSubscribe.toTypedArray())
                    topicManager.clearTopics()
                    topicManager.addPrimaryTopic(newTracking.publishTopic)
                    topicManager.addSecondaryTopic(newTracking.subscribeTopic)
                }
                when (newTracking.senderType) {
                    // if type is API just terminate MQTT connection
                    TrackingType.API -> releaseConnection()

                    // Any other change to the config, including new topics, falls back to a full
                    // reset.
                    TrackingType.MQTT, TrackingType.HTTP_AND_MQTT -> reset()
                }
            }
        }
    }

    /**
     * unsubscribe reads the secondary topics, so it must run before clearTopics; otherwise it
     * finds nothing and returns without unsubscribing.
     */
    fun resetTracking() {
        unsubscribe()
        topicManager.clearTopics()
        releaseConnection()
    }

    override fun unsubscribe() {
        AppLogger.debug(
            tag = "DEBUG_MQTT_LOGGER", message = "unsubscribe tracking called"
        )
        val topics = topicManager.secondaryTopics()
        // An early return here also leaves receiveJob untouched.
        if (topics.isEmpty()) return
        courierService.unsubscribeFromTopics(*topics.toTypedArray())
        receiveJob?.cancel()
        receiveJob = null
        AppLogger.debug(
            tag = "DEBUG_MQTT_LOGGER", message = "Unsubscribe tracking Done"
        )
    }

    /**
     * The service is looked up again on every access, and checkNotNull throws
     * IllegalStateException while the base notifier has no courier.
     */
    val courierService: TrackingCourierService
        get() = checkNotNull(notifier.getCourier()) { "Courier not initialized" }.getService<TrackingCourierService>()

    fun restartReceivingMessages() {
        // Only the first subscribe topic is received; with none, the method returns before
        // touching the current job.
        val secondaryTrackingTopic = topicManager.secondaryTopics().firstOrNull() ?: return
        // Cancelling first means repeated subscribes never leave two collectors emitting the same
        // message.
        receiveJob?.cancel()
        receiveJob = null
        // Each message is logged, then emitted to messages; the collection runs in the base
        // client's scope until it is cancelled.
        receiveJob = courierService.receiveMessages(secondaryTrackingTopic).onEach {
            AppLogger.debug(tag = "DEBUG_MQTT_LOGGER", message = "MQTT Tracking Received: $it")
        }.onEach(mutableMessages::emit).launchIn(scope)
    }
}
