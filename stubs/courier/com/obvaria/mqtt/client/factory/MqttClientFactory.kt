// Stand-in for the Courier MQTT client library (renamed com.obvaria): builds MqttClients.
package com.obvaria.mqtt.client.factory

import android.content.Context
import com.obvaria.mqtt.client.MqttClient
import com.obvaria.mqtt.client.PahoMqttClient
import com.obvaria.mqtt.client.config.MqttConfiguration

object MqttClientFactory {
    /** A client in state INITIALISED; nothing is opened before its first connect ([context] is not needed by Paho). */
    fun create(context: Context, mqttConfiguration: MqttConfiguration): MqttClient =
        PahoMqttClient(mqttConfiguration)
}
