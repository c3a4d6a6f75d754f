// Stand-in for the Courier MQTT client library (renamed com.obvaria): receives a MqttClient's events.
package com.obvaria.mqtt.event

interface MqttEventHandler {
    /** Called on the client's thread; the default ignores the event. */
    fun onEvent(mqttEvent: MqttEvent) {}
}
