/*
 * Lets kotlinx.serialization read and write java.net.URL values as plain strings, described as a
 * primitive string kind named URL.
 */
package app.handlers

import java.net.URL
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UrlSerializer : KSerializer<URL> {
    override val descriptor = PrimitiveSerialDescriptor(
        serialName = "URL",
        kind = PrimitiveKind.STRING,
    )

    /**
     * Malformed text makes the URL constructor throw while decoding, so invalid input fails here
     * rather than later.
     */
    override fun deserialize(decoder: Decoder): URL = URL(decoder.decodeString())

    override fun serialize(
        encoder: Encoder,
        value: URL,
    ) = encoder.encodeString(value.toString())
}
