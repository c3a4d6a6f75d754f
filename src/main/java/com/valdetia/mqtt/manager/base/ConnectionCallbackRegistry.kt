/*
 * Keeps a concurrent set of ConnectionCallback listeners for each connection key and turns MQTT
 * client events into their connected and disconnected calls. Adding and removing go through atomic
 * map updates, so a key's set is created on first use and dropped when its last callback leaves.
 */
package com.valdetia.mqtt.manager.base

import manager.ConnectionCallback
import com.obvaria.mqtt.event.MqttEvent
import java.util.concurrent.ConcurrentHashMap

object ConnectionCallbackRegistry {
    private val callbacksByKey = ConcurrentHashMap<String, MutableSet<ConnectionCallback>>()

    fun addCallback(key: String, callback: ConnectionCallback) {
        callbacksByKey.compute(key) { _, set ->
            (set ?: ConcurrentHashMap.newKeySet<ConnectionCallback>()).apply { add(callback) }
        }
    }

    fun removeCallback(key: String, callback: ConnectionCallback) {
        callbacksByKey.computeIfPresent(key) { _, set ->
            set.remove(callback)
            // Returning null from computeIfPresent removes the key, so an emptied set does not
            // linger; removing from an unknown key does nothing.
            if (set.isEmpty()) null else set
        }
    }

    fun dispatchEvent(key: String, event: MqttEvent) {
        // Only Connected and ConnectionLost reach callbacks; every other event type, and any key
        // with no callbacks, is ignored. The concurrent key set lets this loop run while callbacks
        // are being added or removed.
        callbacksByKey[key]?.forEach { callback ->
            when (event) {
                is MqttEvent.Connected -> {
                    callback.onConnected()
                }
                is MqttEvent.ConnectionLost -> {
                    callback.onDisconnected()
                }
                else -> Unit
            }
        }
    }
}
