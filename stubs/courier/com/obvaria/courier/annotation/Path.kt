// Stand-in for the Courier MQTT client library (renamed com.obvaria): service-parameter annotation @Path.
package com.obvaria.courier.annotation

/** The argument fills the {[value]} placeholder of the method's topic. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Path(val value: String)
