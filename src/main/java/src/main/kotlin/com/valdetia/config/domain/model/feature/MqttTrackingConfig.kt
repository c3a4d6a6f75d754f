package com.valdetia.config.domain.model.feature

import kotlinx.serialization.Serializable
import kotlin.time.Duration

/**
 * MQTT broker configuration for location tracking.
 */
@Serializable
sealed interface MqttTrackingConfig {
    
    companion object
    
    /**
     * MQTT tracking is disabled.
     */
    @Serializable
    data object Disabled : MqttTrackingConfig
    
    /**
     * MQTT tracking is enabled with broker configuration.
     * 
     * @param brokerUrl MQTT broker URL
     * @param username MQTT client username
     * @param password MQTT client password
     * @param subscribeTopic Topic to subscribe to
     * @param publishTopic Topic to publish to
     * @param timeout Connection timeout for MQTT broker
     * @param keepAlive Keep-alive interval for MQTT connection
     * @param senderType Transport type (API, HTTP_AND_MQTT or MQTT)
     */
    @Serializable
    data class Enabled(
        val brokerUrl: String,
        val username: String,
        val password: String,
        val subscribeTopic: String,
        val publishTopic: String,
        val timeout: Duration,
        val keepAlive: Duration,
        val senderType: TrackingType
    ) : MqttTrackingConfig
}
