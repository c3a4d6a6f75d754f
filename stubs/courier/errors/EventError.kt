// Stand-in for the Courier MQTT client library (renamed errors): the error that an MqttEvent reports for a failure.
package errors

import org.eclipse.paho.client.mqttv3.MqttException

/** [reasonCode] is Paho's MqttException reason code, [UNKNOWN_REASON] for a failure that is not one. */
data class EventError(
    val reasonCode: Int,
    val message: String?,
    val cause: Throwable,
) {
    companion object {
        const val UNKNOWN_REASON = -1
    }
}

fun Throwable.toEventError(): EventError = EventError(
    reasonCode = (this as? MqttException)?.reasonCode ?: EventError.UNKNOWN_REASON,
    message = message,
    cause = this,
)
