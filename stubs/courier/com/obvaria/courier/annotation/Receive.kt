// Stand-in for the Courier MQTT client library (renamed com.obvaria): service-method annotation @Receive.
package com.obvaria.courier.annotation

/** Returns a Flow of the messages arriving on [topic] (placeholders filled from @Path arguments), decoded to the Flow's element type. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Receive(val topic: String)
