// Stand-in for the Courier MQTT client library (renamed com.obvaria): service-method annotation @SubscribeMultiple.
package com.obvaria.courier.annotation

/** Subscribes to every topic of the @TopicMap argument at its QoS. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SubscribeMultiple
