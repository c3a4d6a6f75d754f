package com.dorridex.bikerapp.data.model

/**
 * Annotation to indicate that a property should not be included in the stem JSON.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class StemSkip
