package com.valdetia.mqtt.manager.base

import com.obvaria.mqtt.client.model.ConnectionState

import java.util.UUID

import kotlin.time.DurationUnit

import com.obvaria.mqtt.model.KeepAlive as b_2
import ou.p0
import app.time.P
import com.obvaria.mqtt.client.MqttClient as e

// Uses the configured client id, or a random one when the configured id is rejected by p0.
internal fun ClientConfiguration.resolveClientId(): String =
    clientId.takeUnless { it.p0() } ?: UUID.randomUUID().toString()

internal fun ClientConfiguration.toKeepAliveOptions(): b_2 =
    b_2(keepAlive.P(DurationUnit.SECONDS))

/**
 * Compares against CONNECTED only, so a client still connecting reports false.
 */
internal val e.isConnected: Boolean
    get() = currentState == ConnectionState.CONNECTED

internal val e.isConnecting: Boolean
    get() = currentState == ConnectionState.CONNECTING

/**
 * True in either CONNECTING or CONNECTED; every other state gives false.
 */
internal val e.isConnectedOrConnecting: Boolean
    get() = isConnected || isConnecting
