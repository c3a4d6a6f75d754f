/*
 * Fetches the remote config and turns enabled MQTT tracking settings into a client configuration,
 * adding the publish and subscribe topics to the shared TopicManager along the way. The fetched
 * config is stored in remoteConfig so the tracking client can compare later configs against it.
 * The result is null when the fetch fails, tracking is disabled, or the sender type is API.
 */
package com.valdetia.tracking.data.send.mqtt.wrapper

import android.net.Uri
import com.valdetia.common.domain.ApiCallError
import com.valdetia.config.domain.model.feature.MqttTrackingConfig
import com.valdetia.config.domain.model.feature.TrackingType
import com.valdetia.config.domain.usecase.FetchRemoteConfigUseCase
import com.valdetia.mqtt.manager.base.ClientConfiguration
import com.valdetia.mqtt.manager.base.ClientConfigurationBuilder
import com.valdetia.mqtt.manager.base.getUuid
import com.valdetia.mqtt.manager.base.putTopic
import manager.MqttConfigProvider
import remoteconfig.RemoteConfig

class TrackingClientConfigProvider(
    private val getRemoteConfigUseCase: FetchRemoteConfigUseCase,
    private val topicManager: TopicManager,
) : MqttConfigProvider {

    override var remoteConfig: RemoteConfig? = null

    override suspend fun clientConfig(): ClientConfiguration? {
        // A failed fetch leaves no remote config and therefore no client configuration
        val fetchedConfig = try {
            getRemoteConfigUseCase.fetch()
        } catch (e: ApiCallError) {
            null
        }
        // This is stored before the early returns, so a failed fetch, a disabled config or an API
        // config still replaces the previous value.
        remoteConfig = fetchedConfig

        val mqttTrackingConfig =
            (fetchedConfig?.mqttTrackingConfig as? MqttTrackingConfig.Enabled) ?: return null

        if (mqttTrackingConfig.senderType == TrackingType.API) return null

        topicManager.apply {
            // Topics are added, not replaced, so topics from earlier calls stay in the sets until
            // clearTopics runs.
            addPrimaryTopic(mqttTrackingConfig.publishTopic)
            addSecondaryTopic(mqttTrackingConfig.subscribeTopic)
        }
        return ClientConfigurationBuilder().apply {
            brokerUrls = listOf(Uri.parse(mqttTrackingConfig.brokerUrl))
            username = mqttTrackingConfig.username
            password = mqttTrackingConfig.password
            keepAlive = mqttTrackingConfig.keepAlive
            connectTimeout = mqttTrackingConfig.timeout
            clientId = getUuid()
            putTopic(
                "Tracking_Topics",
                mqttTrackingConfig.publishTopic,
                mqttTrackingConfig.subscribeTopic
            )
        }.build()

    }

    companion object
}
