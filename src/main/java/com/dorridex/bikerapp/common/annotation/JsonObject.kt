/*
 * Runtime-visible marker for fields and property getters, carrying an isGzip flag that defaults to
 * false.
 */
package com.dorridex.bikerapp.common.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonObject(val isGzip: Boolean = false)
