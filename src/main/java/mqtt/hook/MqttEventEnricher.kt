/*
 * Adds a freshly created default enrichment to each event and returns the same, modified event
 * instance.
 */
package mqtt.hook

import com.obvaria.mqtt.event.MqttEvent
import mqtt.enrichment.MqttEventEnrichment

class MqttEventEnricher : MqttEventHook {
    override fun enrich(mqttEvent: MqttEvent): MqttEvent {
        return mqttEvent.apply {
            addEnrichment(MqttEventEnrichment.Default.create())
        }
    }
}
