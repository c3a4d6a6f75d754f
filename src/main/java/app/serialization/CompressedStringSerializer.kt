/*
 * Writes a string as Base64 text of its gzip-compressed UTF-8 bytes and reverses that on read.
 * Reading returns the stored text as it is when it is not valid Base64 or not valid gzip data, so
 * plain uncompressed strings can also be read.
 */
package app.serialization

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import java.util.zip.ZipException
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalEncodingApi::class)
object CompressedStringSerializer : KSerializer<String> {
    /**
     * Declared as a STRING primitive because the output is always a single Base64 string.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("data", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: String) {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // The use block closes the gzip stream before toByteArray runs, which writes the gzip
        // trailer; reading the buffer inside the block would give incomplete gzip data.
        GZIPOutputStream(byteArrayOutputStream).use { gzipStream ->
            gzipStream.write(value.encodeToByteArray())
        }

        val encoded = Base64.encode(byteArrayOutputStream.toByteArray())
        encoder.encodeString(encoded)
    }

    // Values that are not Base64-encoded gzip data are returned unchanged.
    override fun deserialize(decoder: Decoder): String {
        val base64String = decoder.decodeString()
        // Base64.decode throws IllegalArgumentException for text outside the Base64 alphabet or
        // with bad padding, which sends plain text straight back.
        val zipBytes = try {
            Base64.decode(base64String)
        } catch (_: IllegalArgumentException) {
            return base64String
        }

        // Text that is valid Base64 but not gzip fails with ZipException on the header, and
        // cut-off gzip data fails with EOFException; both return the original text. decodeToString
        // replaces malformed UTF-8 bytes instead of throwing.
        return try {
            GZIPInputStream(ByteArrayInputStream(zipBytes)).use { gzipStream ->
                gzipStream.readBytes().decodeToString()
            }
        } catch (_: IllegalArgumentException) {
            base64String
        } catch (_: ZipException) {
            base64String
        } catch (_: EOFException) {
            base64String
        }
    }
}
