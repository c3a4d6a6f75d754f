/*
 * Converts flat JSON objects to and from Map<String, String> over binary topic messages; the topic
 * plays no part.
 */
package app.network.converters

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import com.obvaria.courier.MessageConverter
import com.obvaria.courier.TopicMessage

class MapConverter(
    val json: Json
) : MessageConverter {

    override fun encode(topic: String, data: Any?): TopicMessage {
        @Suppress("UNCHECKED_CAST")
        return encodeMap(
            topic = topic,
            data = data as Map<String, String>
        )
    }

    override fun decode(
        topic: String,
        message: TopicMessage
    ): Map<String, String> {

        val rawJson = (message as TopicMessage.Binary)
            .payload
            .decodeToString()

        // Values are read as JSON primitives and flattened to their text, so {"a":1,"b":true}
        // becomes a to "1" and b to "true"; nested objects or arrays fail to decode.
        return json.decodeFromString<Map<String, JsonPrimitive>>(rawJson)
            .mapValues { it.value.content }
    }

    fun encodeMap(topic: String, data: Map<String, String>): TopicMessage {
        // The json on the right-hand side is still the property, because the local is not in scope
        // inside its own initializer.
        val json =
            json.encodeToString(data)

        return TopicMessage.Binary(json.encodeToByteArray())
    }
}
