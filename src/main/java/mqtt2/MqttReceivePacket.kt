/*
 * Carries a received MQTT message's bytes with its id, timestamp and topic.
 */
package mqtt2

internal data class MqttReceivePacket(
    val message: ByteArray,
    val messageId: Long,
    val nanosTimestamp: Long,
    val topic: String,
)
