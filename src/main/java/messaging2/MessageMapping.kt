/*
 * Turns an incoming notification DTO into a DataMessage. Its optional JSON string and the DTO's
 * own fields are merged into one payload. Its delivery state is collapsed into a message source,
 * and it is stamped with receive and release times. A raw key/value map can also be decoded into
 * the DTO through NotificationDecoder, and a URI can be tested for the logout host.
 */
package messaging2

import android.net.Uri
import app.clock.getClock
import app.geo.DeliveryState
import app.geo.IncomingDataMessageDto
import app.messaging.DataMessage
import kotlinx.datetime.Clock
import com.valdetia.messaging.repository.domain.model.MessageSource
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

fun IncomingDataMessageDto.toMessage(): DataMessage {
   // A null dataString and the literal text "null" both give no object. Any other text is parsed,
   // and parse errors or a non-object JSON value throw to the caller.
   val ud = dataString
      ?.takeIf { it != "null" }
      ?.let { Json.parseToJsonElement(it) }
      ?.jsonObject

   val payload = toPayload(this, ud)
   val receiveDate = Clock.getClock().now()

   val type = state.toMessageSource()
   val id = uuid
   val notificationType = resolveNotificationType()
   // A missing broker time falls back to a second clock read, so it can be equal to or slightly
   // after receiveDate.
   val serverReleaseDate = brokerSendTime ?: Clock.getClock().now()
   val source = notificationId.orEmpty()

   return DataMessage(
      id,
      notificationType,
      receiveDate,
      serverReleaseDate,
      payload,
      type,
      source,
   )
}

/**
 * Retry and first-attempt states share one source, so the retry distinction is dropped here; the
 * when has no else, so a new DeliveryState value stops compilation until mapped.
 */
private fun DeliveryState.toMessageSource(): MessageSource {
   return when (this) {
      DeliveryState.Emqx, DeliveryState.EmqxRetry -> MessageSource.EMQX
      DeliveryState.Fcm, DeliveryState.FcmRetry -> MessageSource.FCM
      DeliveryState.Pulling -> MessageSource.PULLING
      DeliveryState.Unknown -> MessageSource.Unknown
      DeliveryState.Test -> MessageSource.TEST
   }
}

/**
 * Parsed data is added first, so DTO fields overwrite matching keys, e.g. data {"title":"a"} with
 * c.title "b" gives "b"; null DTO fields are skipped and leave data's value in place.
 */
private fun toPayload(c: IncomingDataMessageDto, data: JsonObject?): JsonObject {
   val payloadData = buildMap<String, JsonElement> {
      data?.let { putAll(it) }
      put("secondType", JsonPrimitive(c.subType ?: c.internalType.name))

      c.orderId?.let { put("orderId", JsonPrimitive(it)) }
      c.isTestOrder?.let { put("isTestOrder", JsonPrimitive(it)) }
      c.title?.let { put("title", JsonPrimitive(it)) }
      c.body?.let { put("body", JsonPrimitive(it)) }
      c.uri?.let { put("uri", JsonPrimitive(it)) }
      c.subType?.let { put("subType", JsonPrimitive(it)) }
      c.topic?.let { put("topic", JsonPrimitive(it)) }
      c.isInAppMessage?.let { put("isInAppMessage", JsonPrimitive(it)) }
      c.expirationTime?.let { put("expirationTime", JsonPrimitive(it)) }

   }
   return JsonObject(payloadData)
}

fun Map<String, Any>.fromMap(
   sourceType: DeliveryState
): IncomingDataMessageDto = NotificationDecoder.fromMap(this, sourceType)


fun Uri.isLogoutUri(): Boolean{
   return this.host == "logout"
}
