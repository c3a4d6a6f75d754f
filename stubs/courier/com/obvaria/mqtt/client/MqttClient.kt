// Stand-in for the Courier MQTT client library (renamed com.obvaria): an MQTT connection (made by MqttClientFactory, run by Eclipse Paho).
package com.obvaria.mqtt.client

import com.obvaria.courier.QoS
import com.obvaria.mqtt.client.model.ConnectionState
import com.obvaria.mqtt.event.MqttEventHandler
import com.obvaria.mqtt.model.ConnectOptions

interface MqttClient {
    val currentState: ConnectionState

    /** Connects asynchronously; the outcome reaches the event handlers. */
    fun connect(connectOptions: ConnectOptions)

    /** Disconnects; [clearState] also forgets the subscriptions and releases the connection. */
    fun disconnect(clearState: Boolean)

    fun addEventHandler(eventHandler: MqttEventHandler)

    /** Subscribes now when connected, and again after every (re)connect until unsubscribed. */
    fun subscribe(topics: Map<String, QoS>)

    fun unsubscribe(topics: List<String>)

    /** Publishes [payload] on [topic]; false when the client cannot take it (never connected, closed, full). */
    fun send(topic: String, payload: ByteArray, qos: QoS): Boolean

    /** [listener] gets every message whose topic matches [topicFilter] (MQTT wildcards allowed). */
    fun addMessageListener(topicFilter: String, listener: (topic: String, payload: ByteArray) -> Unit)

    fun removeMessageListener(topicFilter: String, listener: (topic: String, payload: ByteArray) -> Unit)
}
