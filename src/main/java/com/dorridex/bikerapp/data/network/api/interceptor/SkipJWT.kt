package com.dorridex.bikerapp.data.network.api.interceptor

import androidx.annotation.Keep
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * An annotation to mark an API request to skip adding JWT in the headers.
 */
@Keep
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * Runtime retention lets the annotation be read by reflection while a request is being built.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class SkipJWT()
