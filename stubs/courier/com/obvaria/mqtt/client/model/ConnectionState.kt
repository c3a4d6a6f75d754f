// Stand-in for the Courier MQTT client library (renamed com.obvaria): the connection state a MqttClient reports.
package com.obvaria.mqtt.client.model

enum class ConnectionState {
    /** Created, no connect asked yet. */
    INITIALISED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
}
