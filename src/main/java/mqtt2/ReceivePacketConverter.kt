/*
 * Wraps a received packet's bytes as a binary TopicMessage under its topic, dropping id and
 * timestamp.
 */
package mqtt2

import app.mqtt.MqttMessage
import com.obvaria.courier.TopicMessage

internal fun MqttReceivePacket.toPahoMessage(): MqttMessage {
    return MqttMessage(
        topic = topic,
        message = TopicMessage.Binary(message)
    )
}
