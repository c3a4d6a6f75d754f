/*
 * Manages shared MQTT connections keyed by ClientConfiguration.getPrimaryEndpoint().
 * registerConnection stores the caller's callback and either creates a client or joins an existing
 * connector. connectClient starts at most one connect per connector, and unregisterConnection
 * releases a registration and disconnects once none remain. Client events pass through
 * MqttEventForwarder, which clears the connecting flag and hands the events to
 * ConnectionCallbackRegistry. The keys given to connectClient and unregisterConnection must be the
 * endpoint strings used at registration, or the calls find nothing.
 */
package com.valdetia.mqtt.manager.base

import android.content.Context
import manager.ConnectionManager
import manager.ConnectionCallback
import manager.TimeoutPolicy
import com.obvaria.mqtt.event.MqttEvent
import com.obvaria.mqtt.event.MqttEventHandler
import com.obvaria.mqtt.model.ConnectOptions
import java.util.concurrent.atomic.AtomicInteger
import retry.RetryPolicy
import org.eclipse.paho.client.mqttv3.TimerPingSender

object MqttConnectionManagerImpl : ConnectionManager {
    private val clientStore = ClientStore
    private val callbackRegistry = ConnectionCallbackRegistry

    override fun getConnection(key: String): MqttConnectorModel? =
        clientStore.getClient(key)

    /**
     * Reports only whether a connector is registered under url, not the client's live connection
     * state; null gives false.
     */
    fun isConnected(url: String?): Boolean =
        url != null && clientStore.containsClient(url)

    private fun clearConnectingFlag(key: String) {
        clientStore.resetConnectingFlag(key)
    }

    override suspend fun connectClient(url: String?) {
        // A null url or an unknown key returns without action, and so does a client that is
        // already connected or connecting.
        url?.let {
            getConnection(it)?.let { connector ->
                if (connector.client.isConnectedOrConnecting)
                    return

                // The compare-and-set lets only one caller move the flag from false to true and
                // start connecting; other callers return at once. MqttEventForwarder sets it back
                // to false on Connected or ConnectFailure, so a new attempt can start only after
                // the current one ends in one of those two ways.
                if (connector.isConnectionLock.compareAndSet(false, true)) {
                    val config = connector.clientConfig
                    val options = ConnectOptions.Builder()
                        .brokerAddresses(config.brokerUrls) // Set Connection addresses
                        .clientId(config.resolveClientId()) // Set client ID
                        .username(config.username)     // Set username
                        .password(config.password)     // Set password
                        .autoReconnect(true)                        // Set Auto reConnecting isEnable
                        .keepAlive(config.toKeepAliveOptions()) // Ping Config
                        .build()
                    connector.client.connect(options)
                }
            }
        }
    }

    override suspend fun registerConnection(
        context: Context,
        configuration: ClientConfiguration,
        retryPolicy: RetryPolicy,
        timeoutPolicy: TimeoutPolicy,
        timerPingSender: TimerPingSender,
        callback: ConnectionCallback,
        interceptors: List<Any>
    ) = synchronized(this) {
        // The callback is registered first, so it is already present by the time the connector is
        // stored or joined and connectClient can be called.
        callbackRegistry.addCallback(configuration.getPrimaryEndpoint(), callback)
        // For an existing key the factory lambda does not run; the connector's refCount rises
        // instead and the new topics are merged in.
        clientStore.putClient(configuration.getPrimaryEndpoint(), configuration) {
            createRegisteredConnection(
                context, configuration, timerPingSender, retryPolicy, timeoutPolicy, interceptors
            )
        }
    }

    @Synchronized
    override fun unregisterConnection(key: String, callback: ConnectionCallback) {
        val connector = getConnection(key) ?: return

        // After removal the departing callback would no longer receive ConnectionLost, so it is
        // told about the disconnect here while the client is still up.
        if (connector.client.isConnectedOrConnecting) callback.onDisconnected()

        callbackRegistry.removeCallback(key, callback)
        // Example: two registrations give refCount 2; the first release drops it to 1 and keeps
        // the client, and the second drops it to 0, disconnects and removes the connector.
        if (connector.refCount.decrementAndGet() < 1) {
            connector.client.disconnect(true)
            clientStore.removeClient(key)
        }
    }

    /**
     * refCount starts at 1 for this first registration, and the event forwarder is attached before
     * the connector is handed back for storing.
     */
    private fun createRegisteredConnection(
        context: Context,
        configuration: ClientConfiguration,
        pingSender: TimerPingSender,
        retryPolicy: RetryPolicy,
        timeoutPolicy: TimeoutPolicy,
        interceptors: List<Any>
    ) = ClientFactory()
        .createClient(context, configuration, pingSender, retryPolicy, timeoutPolicy, interceptors)
        .apply { addEventHandler(MqttEventForwarder(configuration)) }
        .let { MqttConnectorModel(configuration, it, AtomicInteger(1)) }

    private class MqttEventForwarder(
        private val configuration: ClientConfiguration
    ) : MqttEventHandler {
        override fun onEvent(mqttEvent: MqttEvent) {
            // super.onEvent runs the interface's default handling before the event is forwarded.
            super.onEvent(mqttEvent)
            // Only Connected and ConnectFailure clear the lock; all other events, ConnectionLost
            // included, leave it as it is.
            if (mqttEvent is MqttEvent.Connected || mqttEvent is MqttEvent.ConnectFailure) clearConnectingFlag(
                configuration.getPrimaryEndpoint()
            )
            callbackRegistry.dispatchEvent(configuration.getPrimaryEndpoint(), mqttEvent)
        }

    }
}
