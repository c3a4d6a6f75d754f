// Stand-in for the Courier MQTT client library (renamed com.obvaria): service-parameter annotation @TopicMap.
package com.obvaria.courier.annotation

/** The argument is a map of topic to QoS for an @SubscribeMultiple method. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class TopicMap
