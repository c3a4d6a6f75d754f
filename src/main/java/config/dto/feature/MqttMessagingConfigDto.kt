package config.dto.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "emqx" block of the feature configs. Timeout and keepAlive are in seconds.
 */
@Serializable
data class MqttMessagingConfigDto(
    val enable: Boolean?,
    val brokerUrl: String?,
    val username: String?,
    val password: String?,
    @SerialName("topic") val topics: List<String>?,
    val timeout: Long?,
    val keepAlive: Long?,
)
