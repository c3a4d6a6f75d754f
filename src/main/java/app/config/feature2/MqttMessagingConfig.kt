/*
 * Represents MQTT messaging as either off, or on with broker credentials, subscribed topics and
 * time limits, in a form kotlinx.serialization encodes polymorphically by the names below.
 */
package app.config.feature2

import kotlin.time.Duration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.valdetia.config.domain.model.feature.MqttMessagingConfig")
sealed interface MqttMessagingConfig {
    @Serializable
    @SerialName("com.valdetia.config.domain.model.feature.MqttMessagingConfig.Disabled")
    data object Disabled : MqttMessagingConfig

    /**
     * No field has a default, so every field must be present when decoding, and
     * kotlinx.serialization encodes the two Duration fields as ISO-8601 strings.
     */
    @Serializable
    @SerialName("com.valdetia.config.domain.model.feature.MqttMessagingConfig.Enabled")
    data class Enabled(
        val brokerUrl: String,
        val username: String,
        val password: String,
        val topics: List<String>,
        val timeout: Duration,
        val keepAlive: Duration
    ) : MqttMessagingConfig
}
