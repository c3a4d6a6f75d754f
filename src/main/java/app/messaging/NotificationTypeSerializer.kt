/*
 * Converts NotificationType to and from its constant name as a plain string. When decoding finds a
 * name with no matching constant, it reports an analytics event filled by reportParseError and
 * returns UNDEFINED, so one unknown type does not fail the whole decode.
 */
package app.messaging

import analytics.EventPayload
import analytics.reporting.AnalyticsProvider
import com.valdetia.messaging.repository.domain.model.NotificationType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NotificationTypeSerializer : KSerializer<NotificationType> {
    /**
     * A new descriptor is built on each access; its serial name "type" and STRING kind are what
     * formats see.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            serialName = "type",
            kind = PrimitiveKind.STRING,
        )

    override fun serialize(encoder: Encoder, value: NotificationType) {
        encoder.encodeString(value.name)
    }
    override fun deserialize(decoder: Decoder): NotificationType {
        val stringValue = decoder.decodeString()
        return try {
            // valueOf needs the exact, case-sensitive constant name, so "undefined" in lower case
            // takes the fallback path.
            NotificationType.valueOf(stringValue)
        } catch(e: IllegalArgumentException) {
            AnalyticsProvider.get().reportEvent("invalid data error") {
                reportParseError(e, this)
            }
            NotificationType.UNDEFINED
        }
    }

    /**
     * Fills the event payload with a fixed context label and the exception's toString text.
     */
    private fun reportParseError(e: IllegalArgumentException, it: EventPayload) {
        it.putString(
            key = "exception in",
            value = "illegal argument exception in parse notification type",
        )
        it.putString(
            key = "error",
            value = e.toString(),
        )
    }

}
