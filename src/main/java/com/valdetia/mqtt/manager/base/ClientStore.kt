/*
 * Keeps one MqttConnectorModel per key in a process-wide concurrent map and counts how many
 * registrations share each one. putClient runs onCreate only when the key is absent; otherwise it
 * raises the existing connector's count and merges in the new topics. removeClient drops a
 * connector once the manager sees its count fall below one. The connecting flag on each connector
 * is cleared here after a connect attempt ends.
 */
package com.valdetia.mqtt.manager.base

import java.util.concurrent.ConcurrentHashMap
import logging.AppLogger

object ClientStore {

    private val clients = ConcurrentHashMap<String, MqttConnectorModel>()

    fun getClient(key: String): MqttConnectorModel? = clients[key]

    fun containsClient(key: String): Boolean = clients.containsKey(key)

    fun putClient(
        key: String,
        newConfig: ClientConfiguration,
        onCreate: () -> MqttConnectorModel
    ) {
        // Check if we already have a client for this key
        clients[key].also { existingConnector ->
            if (existingConnector != null) {
                // If exists, increment the reference count
                existingConnector.refCount.incrementAndGet()
                // Resolve and merge configurations
                val existingConfig = existingConnector.clientConfig
                // Later entries win, so for a topic key present in both configurations the new
                // list replaces the old one; all other settings stay those of the first
                // registration.
                val mergedTopics = buildMap<String, List<String>> {
                    putAll(existingConnector.clientConfig.topics)
                    putAll(newConfig.topics)
                }
                // Update the existing connector with merged config
                clients[key] =
                    existingConnector.copy(clientConfig = existingConfig.copy(topics = mergedTopics))
                AppLogger.log(tag = "DEBUG_MQTT_LOGGER", message = "Client $key is Exist Already")
            }
        } ?: run {
            // If not exists, create new connector
            clients[key] = onCreate.invoke()
            AppLogger.log(tag = "DEBUG_MQTT_LOGGER", message = "Client $key is New. Add")
        }

        AppLogger.log(tag = "DEBUG_MQTT_LOGGER", message = "CONNECT_STORE: ${clients.size}")
    }

    fun resetConnectingFlag(key: String) {
        // A missing key or a flag that is already clear leaves everything unchanged.
        getClient(key)?.let { connector ->
            if (connector.isConnectionLock.get()) {
                connector.isConnectionLock.set(false)
            }
        }
    }

    fun removeClient(key: String) =
        clients.remove(key)

}
