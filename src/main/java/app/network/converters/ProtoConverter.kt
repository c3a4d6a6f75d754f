/*
 * Converts Wire protobuf messages to and from binary topic messages through a single adapter,
 * which fixes the message type this converter handles; the topic is ignored.
 */
package app.network.converters

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.obvaria.courier.MessageConverter
import com.obvaria.courier.TopicMessage

class ProtoConverter(
    val adapter: ProtoAdapter<Message<*, *>>
) : MessageConverter {

    override fun decode(topic: String, message: TopicMessage): Message<*, *> {
        val data = when (message) {
            is TopicMessage.Binary -> message.payload
        }
        return adapter.decode(
            data
        )
    }

    override fun encode(topic: String, data: Any?): TopicMessage {
        // The cast is not guarded: null or a value that is not a Message fails here with an
        // exception before it reaches the adapter.
        @Suppress("UNCHECKED_CAST")
        return encodeMessage(
            topic = topic,
            data = data as Message<*, *>
        )
    }

    fun encodeMessage(topic: String, data: Message<*, *>): TopicMessage {
        val bytes = adapter.encode(data)
        return TopicMessage.Binary(bytes)
    }
}
