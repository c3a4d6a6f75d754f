// Stand-in for the Courier MQTT client library (renamed mqtt.hook): sees each MqttEvent before the event handlers do.
package mqtt.hook

import com.obvaria.mqtt.event.MqttEvent

interface MqttEventHook {
    /** Returns the event to hand on, with what this hook adds. */
    fun enrich(mqttEvent: MqttEvent): MqttEvent
}
