/*
 * Names the event reported for a Retrofit API method. It is kept at runtime so EventInterceptor
 * can read it by reflection.
 */
package com.dorridex.bikerapp.data.network.api.interceptor

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.PROPERTY_GETTER
import kotlin.annotation.AnnotationTarget.PROPERTY_SETTER

@Target(FUNCTION, PROPERTY_GETTER, PROPERTY_SETTER)
@Retention(RUNTIME)
annotation class EventTag(val value: String)
