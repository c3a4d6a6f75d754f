/*
 * Holds one client together with its configuration and two shared atomic counters that callers can
 * change in place across threads.
 */
package com.valdetia.mqtt.manager.base

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import com.obvaria.mqtt.client.MqttClient

/**
 * The lock flag starts false when not given; as a data class, equality compares the atomic objects
 * by identity.
 */
data class MqttConnectorModel(
    val clientConfig: ClientConfiguration,
    val client: MqttClient,
    var refCount: AtomicInteger,
    val isConnectionLock: AtomicBoolean = AtomicBoolean(false),
)
