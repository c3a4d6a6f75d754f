// Stand-in for the Courier MQTT client library (renamed com.obvaria): converts between service-method values and topic messages.
package com.obvaria.courier

import java.lang.reflect.Type

interface MessageConverter {
    fun decode(topic: String, message: TopicMessage): Any?

    fun encode(topic: String, data: Any?): TopicMessage

    /**
     * Makes the converter for one value type. A factory that cannot handle [type] throws
     * IllegalArgumentException, and [Courier] asks the next factory.
     */
    interface Factory {
        fun create(type: Type, annotations: Array<out Annotation>): MessageConverter
    }
}
