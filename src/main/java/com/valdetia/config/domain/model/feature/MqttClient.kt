package com.valdetia.config.domain.model.feature

import kotlinx.serialization.Serializable

/**
 * The MQTT client implementation to use.
 *
 * - [PAHO]: The Paho client.
 * - [COURIER]: The Courier client.
 */
@Serializable
enum class MqttClient {
    /**
     * Serialized by constant name, so renaming breaks decoding stored values.
     */
    PAHO,

    COURIER,
}
