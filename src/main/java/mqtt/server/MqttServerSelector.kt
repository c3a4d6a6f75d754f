package mqtt.server

import com.obvaria.mqtt.model.BrokerAddress

/**
 * Chooses the broker an MQTT client connects to, and may move on to another one after a failed
 * connection attempt.
 */
interface MqttServerSelector {
    fun onConnectionFailure(exception: Throwable)

    fun currentServerUri(): BrokerAddress
}
