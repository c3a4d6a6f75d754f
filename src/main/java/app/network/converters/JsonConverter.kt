/*
 * Turns binary topic messages into objects and back with kotlinx.serialization. Decode reads the
 * payload as UTF-8 text and parses it with the given serializer, and encode writes the value as
 * JSON and returns its UTF-8 bytes. The topic plays no part in either direction.
 */
package app.network.converters

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import com.obvaria.courier.MessageConverter
import com.obvaria.courier.TopicMessage

class JsonConverter(
    val json: Json,
    val serializer: KSerializer<Any?>
) : MessageConverter {
    override fun decode(topic: String, message: TopicMessage): Any? {
        return when (message) {
            is TopicMessage.Binary -> json.decodeFromString(
                deserializer = serializer,
                string = message.payload.decodeToString()
            )
        }
    }

    override fun encode(topic: String, data: Any?): TopicMessage {
        return TopicMessage.Binary(
            json.encodeToString(
                serializer = serializer,
                value = data
            ).encodeToByteArray()
        )
    }
}
