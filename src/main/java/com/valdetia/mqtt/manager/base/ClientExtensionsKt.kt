/*
 * Small extension helpers that turn a client configuration into connection inputs and read the
 * client's current connection state, so callers avoid comparing state values directly.
 */
package com.valdetia.mqtt.manager.base

import com.obvaria.mqtt.client.model.ConnectionState

import java.util.UUID

import kotlin.time.DurationUnit

import com.obvaria.mqtt.model.KeepAlive
import com.obvaria.mqtt.client.MqttClient

// Uses the configured client id, or a random one when the configured id is blank.
internal fun ClientConfiguration.resolveClientId(): String =
    clientId.takeUnless { it.isBlank() } ?: UUID.randomUUID().toString()

/**
 * Gives the keep-alive interval to the client as whole seconds, so a configured duration of 90
 * seconds becomes KeepAlive(90).
 */
internal fun ClientConfiguration.toKeepAliveOptions(): KeepAlive =
    KeepAlive(keepAlive.toInt(DurationUnit.SECONDS))

internal val MqttClient.isConnected: Boolean
    get() = currentState == ConnectionState.CONNECTED

internal val MqttClient.isConnecting: Boolean
    get() = currentState == ConnectionState.CONNECTING

internal val MqttClient.isConnectedOrConnecting: Boolean
    get() = isConnected || isConnecting
