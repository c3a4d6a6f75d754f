// Stand-in for the Courier MQTT client library (renamed com.obvaria): the events a MqttClient reports to its MqttEventHandlers.
package com.obvaria.mqtt.event

import errors.EventError
import mqtt.enrichment.MqttEventEnrichment

/**
 * Times are epoch milliseconds, durations milliseconds. [isAdaptive] is true for the events of the
 * adaptive keep-alive connection (ExperimentConfigs.adaptiveKeepAliveConfig), false for the
 * client's own connection.
 */
sealed class MqttEvent {
    abstract val timestamp: Long

    private val addedEnrichments = mutableListOf<MqttEventEnrichment>()

    /** What the MqttEventHooks added, in the order they added it. */
    val enrichments: List<MqttEventEnrichment> get() = addedEnrichments

    /** Adds what an MqttEventHook knows about the moment of the event; handlers see this same event. */
    fun addEnrichment(enrichment: MqttEventEnrichment) {
        addedEnrichments += enrichment
    }

    /** [duration] is how long the connect took; [serverUri] is empty where the reporter does not know the broker. */
    data class Connected(
        val serverUri: String,
        override val timestamp: Long,
        val duration: Long,
        val isAdaptive: Boolean,
    ) : MqttEvent() {
        constructor(timestamp: Long, duration: Long, isAdaptive: Boolean) : this("", timestamp, duration, isAdaptive)
    }

    data class ConnectFailure(
        val serverUri: String,
        val exception: Throwable,
        override val timestamp: Long,
    ) : MqttEvent()

    /** A connect attempt that failed with [error] after [duration]. */
    data class ConnectFailed(
        val serverUri: String,
        override val timestamp: Long,
        val duration: Long,
        val error: EventError,
        val isAdaptive: Boolean,
    ) : MqttEvent()

    data class ConnectionLost(
        val serverUri: String,
        val exception: Throwable?,
        override val timestamp: Long,
    ) : MqttEvent()

    data class Disconnected(
        val serverUri: String,
        override val timestamp: Long,
        val isAdaptive: Boolean,
    ) : MqttEvent()

    /** The connection to [serverUri] was lost and a new connect has started. */
    data class Reconnecting(
        val serverUri: String,
        override val timestamp: Long,
        val isAdaptive: Boolean,
    ) : MqttEvent()

    /** A message arrived from [serverUri]; [duration] as the reporting listener measured it. */
    data class MessageArrived(
        val serverUri: String,
        override val timestamp: Long,
        val duration: Long,
        val isAdaptive: Boolean,
    ) : MqttEvent()
}
