// Stand-in for the Courier MQTT client library (renamed com.obvaria): the raw form of a message on a topic.
package com.obvaria.courier

sealed class TopicMessage {
    /** The message bytes as sent or received on the topic. */
    class Binary(val payload: ByteArray) : TopicMessage()
}
