// Stand-in for the Courier MQTT client library (renamed com.obvaria): the MqttClient, run by Eclipse Paho.
package com.obvaria.mqtt.client

import com.obvaria.courier.QoS
import com.obvaria.mqtt.client.config.MqttConfiguration
import com.obvaria.mqtt.client.model.ConnectionState
import com.obvaria.mqtt.event.MqttEvent
import com.obvaria.mqtt.event.MqttEventHandler
import com.obvaria.mqtt.model.ConnectOptions
import java.util.concurrent.CopyOnWriteArrayList
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.MqttTopic
import org.eclipse.paho.client.mqttv3.TimerPingSender
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

internal class PahoMqttClient(
    private val configuration: MqttConfiguration,
) : MqttClient {

    @Volatile
    private var paho: MqttAsyncClient? = null
    private var isFirstConnect = true

    @Volatile
    override var currentState: ConnectionState = ConnectionState.INITIALISED
        private set

    private val eventHandlers = CopyOnWriteArrayList<MqttEventHandler>()
    private val listeners = CopyOnWriteArrayList<Pair<String, (String, ByteArray) -> Unit>>()

    /** Topic to QoS of every subscription asked for and not yet unsubscribed. */
    private val subscriptions = LinkedHashMap<String, QoS>()

    private val callback = object : MqttCallbackExtended {
        override fun connectComplete(reconnect: Boolean, serverURI: String) {
            currentState = ConnectionState.CONNECTED
            resubscribe()
            val now = System.currentTimeMillis()
            dispatch(MqttEvent.Connected(serverURI, now, now - connectStartedAt, false))
        }

        override fun connectionLost(cause: Throwable?) {
            val client = paho
            // With automatic reconnect Paho is already trying again.
            currentState = if (lastOptions?.autoReconnect == true) ConnectionState.CONNECTING else ConnectionState.DISCONNECTED
            connectStartedAt = System.currentTimeMillis()
            dispatch(MqttEvent.ConnectionLost(client?.currentServerURI ?: client?.serverURI.orEmpty(), cause, System.currentTimeMillis()))
        }

        override fun messageArrived(topic: String, message: MqttMessage) {
            val payload = message.payload
            listeners.forEach { (filter, listener) ->
                // A listener's failure must not reach Paho, which would drop the connection for it.
                if (MqttTopic.isMatched(filter, topic)) runCatching { listener(topic, payload) }
            }
        }

        override fun deliveryComplete(token: IMqttDeliveryToken?) = Unit
    }

    private var lastOptions: ConnectOptions? = null

    /** When the running connect (or Paho's automatic reconnect) started, for the Connected event's duration. */
    @Volatile
    private var connectStartedAt = 0L

    @Synchronized
    override fun connect(connectOptions: ConnectOptions) {
        val options = configuration.connectOptionsModifier?.modifyConnectOptions(connectOptions, isFirstConnect)
            ?: connectOptions
        isFirstConnect = false
        lastOptions = options
        val serverUris = options.brokerAddresses.map { it.toServerUri() }
        val client = try {
            pahoClientFor(serverUris.first(), options.clientId)
        } catch (e: MqttException) {
            connectFailed(serverUris.first(), e)
            return
        } catch (e: IllegalArgumentException) {
            connectFailed(serverUris.first(), e)
            return
        }
        if (client.isConnected) {
            currentState = ConnectionState.CONNECTED
            return
        }
        val pahoOptions = MqttConnectOptions().apply {
            serverURIs = serverUris.toTypedArray()
            if (options.username.isNotEmpty()) userName = options.username
            if (options.password.isNotEmpty()) password = options.password.toCharArray()
            isAutomaticReconnect = options.autoReconnect
            keepAliveInterval = options.keepAlive.timeSeconds
            isCleanSession = true
        }
        currentState = ConnectionState.CONNECTING
        connectStartedAt = System.currentTimeMillis()
        try {
            client.connect(pahoOptions, null, object : IMqttActionListener {
                // Success is reported by the callback's connectComplete.
                override fun onSuccess(asyncActionToken: IMqttToken?) = Unit

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    connectFailed(serverUris.first(), exception ?: MqttException(MqttException.REASON_CODE_CLIENT_EXCEPTION.toInt()))
                }
            })
        } catch (e: MqttException) {
            if (e.reasonCode == MqttException.REASON_CODE_CONNECT_IN_PROGRESS.toInt()) return
            connectFailed(serverUris.first(), e)
        }
    }

    /** The Paho client for this broker and client id; another one left open is closed first. */
    private fun pahoClientFor(serverUri: String, clientId: String): MqttAsyncClient {
        paho?.let { existing ->
            if (existing.serverURI == serverUri && existing.clientId == clientId) return existing
            release(existing)
        }
        return MqttAsyncClient(
            serverUri,
            clientId,
            MemoryPersistence(),
            configuration.mqttPingSender ?: TimerPingSender(),
        ).also {
            it.setCallback(callback)
            // Messages published while the connection is down are sent after the reconnect.
            it.setBufferOpts(DisconnectedBufferOptions().apply {
                isBufferEnabled = true
                isPersistBuffer = false
                isDeleteOldestMessages = true
            })
            paho = it
        }
    }

    private fun connectFailed(serverUri: String, exception: Throwable) {
        currentState = ConnectionState.DISCONNECTED
        dispatch(MqttEvent.ConnectFailure(serverUri, exception, System.currentTimeMillis()))
    }

    @Synchronized
    override fun disconnect(clearState: Boolean) {
        val client = paho ?: return
        if (clearState) {
            subscriptions.clear()
            paho = null
            isFirstConnect = true
        }
        currentState = ConnectionState.DISCONNECTING
        try {
            client.disconnect(null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) = disconnected(client, clearState)

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) =
                    disconnected(client, clearState)
            })
        } catch (e: MqttException) {
            // Not connected (or already disconnecting).
            disconnected(client, clearState)
        }
    }

    private fun disconnected(client: MqttAsyncClient, close: Boolean) {
        if (paho == null || paho === client) currentState = ConnectionState.DISCONNECTED
        if (close) {
            try {
                client.close()
            } catch (e: MqttException) {
                // Still busy: it is dropped anyway.
            }
        }
    }

    private fun release(client: MqttAsyncClient) {
        try {
            client.disconnectForcibly(0, 0)
        } catch (e: MqttException) {
        }
        try {
            client.close()
        } catch (e: MqttException) {
        }
    }

    override fun addEventHandler(eventHandler: MqttEventHandler) {
        eventHandlers.add(eventHandler)
    }

    private fun dispatch(event: MqttEvent) {
        eventHandlers.forEach { it.onEvent(event) }
    }

    @Synchronized
    override fun subscribe(topics: Map<String, QoS>) {
        if (topics.isEmpty()) return
        subscriptions.putAll(topics)
        pahoSubscribe(topics)
    }

    @Synchronized
    private fun resubscribe() {
        pahoSubscribe(LinkedHashMap(subscriptions))
    }

    private fun pahoSubscribe(topics: Map<String, QoS>) {
        val client = paho?.takeIf { it.isConnected } ?: return
        if (topics.isEmpty()) return
        try {
            client.subscribe(topics.keys.toTypedArray(), topics.values.map { it.value }.toIntArray())
        } catch (e: MqttException) {
            // Made again on the next connect.
        }
    }

    @Synchronized
    override fun unsubscribe(topics: List<String>) {
        if (topics.isEmpty()) return
        topics.forEach { subscriptions.remove(it) }
        val client = paho?.takeIf { it.isConnected } ?: return
        try {
            client.unsubscribe(topics.toTypedArray())
        } catch (e: MqttException) {
            // The session is clean, so the broker forgets it on the next connect anyway.
        }
    }

    override fun send(topic: String, payload: ByteArray, qos: QoS): Boolean {
        val client = paho ?: return false
        return try {
            client.publish(topic, payload, qos.value, false)
            true
        } catch (e: MqttException) {
            false
        }
    }

    override fun addMessageListener(topicFilter: String, listener: (topic: String, payload: ByteArray) -> Unit) {
        listeners.add(topicFilter to listener)
    }

    override fun removeMessageListener(topicFilter: String, listener: (topic: String, payload: ByteArray) -> Unit) {
        listeners.removeAll { it.first == topicFilter && it.second === listener }
    }
}
