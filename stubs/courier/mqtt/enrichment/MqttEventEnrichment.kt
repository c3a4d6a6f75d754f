// Stand-in for the Courier MQTT client library (renamed mqtt.enrichment): what an MqttEventHook adds to an event.
package mqtt.enrichment

import android.os.SystemClock

sealed class MqttEventEnrichment {
    /** The device's elapsed realtime (milliseconds since boot, sleep included) when the event was enriched. */
    data class Default(val elapsedRealtimeMillis: Long) : MqttEventEnrichment() {
        companion object {
            fun create(): Default = Default(SystemClock.elapsedRealtime())
        }
    }
}
