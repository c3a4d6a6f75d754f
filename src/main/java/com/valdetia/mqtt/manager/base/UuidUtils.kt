/*
 * Holds the default experiment settings and two process-wide random UUID strings, each generated
 * on first request and returned unchanged afterwards.
 */
package com.valdetia.mqtt.manager.base

import java.util.UUID
import mqtt.config.ExperimentConfigs

val defaultConfig = ExperimentConfigs(
    adaptiveKeepAliveConfig = null,
    activityCheckIntervalSeconds = 30,
    inactivityTimeoutSeconds = 45,
    policyResetTimeSeconds = 15,
    connectPacketTimeoutSeconds = 60
)
/**
 * The two lazies are generated separately, so getClientId and getUuid do not share a value;
 * default lazy initialization is synchronized, so concurrent first calls still see a single value.
 */
private val clientIdLazy = lazy { generateUuidString() }
private val uuidLazy = lazy { generateRandomUuid() }

fun getUuid(): String {
    return uuidLazy.value
}

fun getClientId(): String {
    return clientIdLazy.value
}

private fun generateRandomUuid(): String {
    return UUID.randomUUID().toString()
}

private fun generateUuidString(): String {
    return UUID.randomUUID().toString()
}
