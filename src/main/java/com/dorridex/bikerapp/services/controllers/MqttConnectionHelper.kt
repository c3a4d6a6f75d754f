package com.dorridex.bikerapp.services.controllers

import com.dorridex.bikerapp.data.model.response.EmqxConfigData
import org.eclipse.paho.client.mqttv3.MqttConnectOptions

/**
 * The EMQX connection settings [MQTTController] connects and retries with.
 */
object MqttConnectionHelper {

    /**
     * Waits between failed connects, in order; the last one repeats once the list is used up.
     */
    val retryDelays = listOf(5_000L, 10_000L, 20_000L, 40_000L, 80_000L, 120_000L)

    /**
     * The config's credentials, timeout and keep-alive (both in seconds); a missing value keeps
     * Paho's default. The session is clean: the topics are subscribed again on every connect.
     */
    fun buildConnectOptions(config: EmqxConfigData) = MqttConnectOptions().apply {
        isCleanSession = true
        config.timeoutInSeconds?.let { connectionTimeout = it }
        config.keepAliveInSeconds?.let { keepAliveInterval = it }
        config.username?.let { userName = it }
        config.password?.let { password = it.toCharArray() }
    }
}
