// Stand-in for the Courier MQTT client library (renamed com.obvaria): the events a MqttClient reports to its MqttEventHandlers.
package com.obvaria.mqtt.event

sealed class MqttEvent {
    abstract val timestamp: Long

    data class Connected(val serverUri: String, override val timestamp: Long) : MqttEvent()

    data class ConnectFailure(
        val serverUri: String,
        val exception: Throwable,
        override val timestamp: Long,
    ) : MqttEvent()

    data class ConnectionLost(
        val serverUri: String,
        val exception: Throwable?,
        override val timestamp: Long,
    ) : MqttEvent()
}
