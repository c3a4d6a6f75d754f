/*
 * Builds an MqttClient for a configuration through MqttClientFactory. It hands the factory an
 * MqttConfiguration whose connect-options modifier puts in the configured password and whose ping
 * sender is the one passed in. createClient is the public entry and forwards every argument to
 * buildClient. The modifier keeps the ClientConfiguration it was built with, so the password it
 * applies is the one captured when the client was created.
 */
package com.valdetia.mqtt.manager.base

import android.content.Context
import manager.TimeoutPolicy
import com.obvaria.mqtt.client.config.MqttConfiguration
import org.eclipse.paho.client.mqttv3.MqttPingSender
import com.obvaria.mqtt.client.factory.MqttClientFactory
import com.obvaria.mqtt.client.config.ConnectOptionsModifier
import com.obvaria.mqtt.model.ConnectOptions
import com.obvaria.mqtt.client.MqttClient
import retry.RetryPolicy
import org.eclipse.paho.client.mqttv3.TimerPingSender

class ClientFactory {
    fun createClient(
        context: Context,
        configuration: ClientConfiguration,
        pingSender: TimerPingSender,
        retryPolicy: RetryPolicy,
        timeoutPolicy: TimeoutPolicy,
        interceptors: List<Any>
    ): MqttClient =
        buildClient(context, configuration, pingSender, retryPolicy, timeoutPolicy, interceptors)

    private fun buildClient(
        context: Context,
        configuration: ClientConfiguration,
        pingSender: TimerPingSender,
        retryPolicy: RetryPolicy,
        timeoutPolicy: TimeoutPolicy,
        interceptors: List<Any>
    ): MqttClient = MqttClientFactory.create(
        // The Courier stand-in (stubs/courier) takes only the connect options modifier and the
        // ping sender; its Paho client keeps its own retry and timeout handling.
        context, object : MqttConfiguration() {
            override val connectOptionsModifier: ConnectOptionsModifier = ConnectOptionsUpdater(configuration)
            override val mqttPingSender: MqttPingSender = pingSender
        }
    )

    private class ConnectOptionsUpdater(
        private val configuration: ClientConfiguration
    ) : ConnectOptionsModifier {
        // Called with each set of connect options, on the first connect and on later ones alike;
        // it returns options rebuilt from them with only the password replaced by the configured
        // value.
        override fun modifyConnectOptions(
            connectOptions: ConnectOptions,
            isFirstConnect: Boolean
        ) = connectOptions
            .newBuilder()
            .password(configuration.password)
            .build()
    }
}
