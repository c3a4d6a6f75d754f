// Stand-in for the Courier MQTT client library (renamed com.obvaria): service-method annotation @Send.
package com.obvaria.courier.annotation

import com.obvaria.courier.QoS

/** Publishes the @Data argument to [topic] (placeholders {name} filled from @Path arguments) at [qos]. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Send(val topic: String, val qos: QoS)
