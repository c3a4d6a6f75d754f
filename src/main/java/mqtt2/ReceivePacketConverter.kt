package mqtt2

import app.mqtt.MqttMessage
import payload.MqttPayload

/**
 * Only topic and message carry over; messageId and nanosTimestamp are dropped.
 */
internal fun MqttReceivePacket.toPahoMessage(): MqttMessage {
    return MqttMessage(
        topic = topic,
        payload = MqttPayload.Bytes(message)
    )
}
