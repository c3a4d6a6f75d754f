package config.dto.feature

import kotlinx.serialization.Serializable

/**
 * The "trackingEmqx" block of the feature configs. Timeout and keepAlive are in seconds; type names
 * the tracking sender (API, MQTT or HTTP_AND_MQTT).
 */
@Serializable
data class MqttTrackingConfigDto(
    val enable: Boolean?,
    val brokerUrl: String?,
    val username: String?,
    val password: String?,
    val subscribeTopic: String?,
    val publishTopic: String?,
    val timeout: Long?,
    val keepAlive: Long?,
    val type: String?,
)
