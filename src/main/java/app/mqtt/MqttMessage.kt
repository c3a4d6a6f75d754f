/*
 * Pairs a topic string with a TopicMessage, compared by value as a data class.
 */
package app.mqtt

import com.obvaria.courier.TopicMessage

data class MqttMessage(
    val topic: String,
    val message: TopicMessage,
)
