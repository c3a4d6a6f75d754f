/*
 * Names a Retrofit method's analytics tag. Runtime retention is required because getEventTag reads
 * it through reflection.
 */
package com.valdetia.bikerapp.data.network.api.interceptor

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(
    AnnotationRetention.RUNTIME
)
@Target(
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.FUNCTION
)
annotation class EventTag (val value: String)
