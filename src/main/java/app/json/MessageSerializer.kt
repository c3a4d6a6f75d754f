/*
 * Decodes a data message's JSON into QualityControlDto with the injected Json and returns its
 * rules for the notification id. Malformed data makes decoding throw.
 */
package app.json

import app.messaging.DataMessage
import javax.inject.Inject
import kotlinx.serialization.json.Json
import io.qualitycontrol.QualityControlDto
import io.qualitycontrol.getRulesFor

public class MessageSerializer @Inject constructor(
  private val json: Json
) {
  public fun serializeMessage(message: DataMessage) =
      json.decodeFromJsonElement(QualityControlDto.serializer(), message.data)
          .getRulesFor(message.notificationUniqueId)
}
