// Stand-in for the Courier MQTT client library (renamed com.obvaria): what MqttClientFactory reads to build a client.
package com.obvaria.mqtt.client.config

import org.eclipse.paho.client.mqttv3.MqttPingSender

interface MqttConfiguration {
    /** Applied to the options of every connect; null connects with the options as given. */
    val connectOptionsModifier: ConnectOptionsModifier?

    /** Sends the keep-alive pings; null uses Paho's own timer. */
    val mqttPingSender: MqttPingSender?
}
