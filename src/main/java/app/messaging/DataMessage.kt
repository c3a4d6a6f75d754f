/*
 * Holds one received notification together with its JSON payload. It reads single payload entries
 * by key as an Id, a Long or a String.
 */
package app.messaging

import app.model3.Id
import com.valdetia.messaging.repository.domain.model.MessageSource
import com.valdetia.messaging.repository.domain.model.NotificationType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.datetime.Instant

data class DataMessage(
    val notificationUniqueId: String,
    val messageType: NotificationType,
    val receiveDate: Instant,
    val serverReleaseDate: Instant,
    val data: JsonObject,
    val receivedChannelSourceName: MessageSource,
    val originNotificationId: String,
) {
    /**
     * A missing key or a JSON null gives null, and any other primitive's text goes to
     * Id.fromString. A non-primitive value makes jsonPrimitive throw IllegalArgumentException.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun getSourceValue(key: String): Id? {
        return (data[key]?.jsonPrimitive?.contentOrNull)?.let { Id.fromString(it) }
    }
    fun getLongValue(key: String): Long? {
        // Gives null when the key is absent or its content does not parse as a Long. A quoted "42"
        // still yields 42.
        return data[key]?.jsonPrimitive?.longOrNull
    }
    fun getStringValue(key: String): String? {
        return data[key]?.jsonPrimitive?.contentOrNull
    }
}
