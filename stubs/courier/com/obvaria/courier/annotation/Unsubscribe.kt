// Stand-in for the Courier MQTT client library (renamed com.obvaria): service-method annotation @Unsubscribe.
package com.obvaria.courier.annotation

/** Unsubscribes from [topics]; a placeholder filled from an array @Path argument gives one topic per element. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Unsubscribe(vararg val topics: String)
