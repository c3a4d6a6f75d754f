/*
 * Holds a packet's header and payload as byte-array slices with offsets and lengths.
 */
package mqtt2

internal data class MqttPahoPacket(
    val key: String,
    val headerBytes: ByteArray,
    val headerOffset: Int,
    val headerLength: Int,
    val payloadBytes: ByteArray,
    val payloadOffset: Int,
    val payloadLength: Int
)
