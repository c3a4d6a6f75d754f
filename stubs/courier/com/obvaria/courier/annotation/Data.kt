// Stand-in for the Courier MQTT client library (renamed com.obvaria): service-parameter annotation @Data.
package com.obvaria.courier.annotation

/** The argument is the message published by an @Send method. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Data
