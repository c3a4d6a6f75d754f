/*
 * Encodes a kotlinx-datetime Instant as one long holding milliseconds since the Unix epoch and
 * decodes it back.
 */
package app.serialization

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InstantAsLongSerializer : KSerializer<Instant> {
    /**
     * Declared as a LONG primitive to match the encodeLong and decodeLong calls.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("kotlinx.serialization.LongAsStringSerializer", PrimitiveKind.LONG)

    override fun deserialize(decoder: Decoder): Instant {
        // For example, a stored 1500 decodes to 1.5 seconds after the epoch.
        return Instant.fromEpochMilliseconds(decoder.decodeLong())
    }

    override fun serialize(encoder: Encoder, value: Instant) {
        // Any sub-millisecond part of the instant is dropped, so a decoded value can differ from
        // the original by less than one millisecond.
        encoder.encodeLong(value.toEpochMilliseconds())
    }
}
