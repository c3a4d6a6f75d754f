package com.dorridex.bikerapp.data.model

import kotlin.reflect.KProperty1
import kotlin.reflect.full.hasAnnotation
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField

/**
 * Equality of [owner] over the given [properties] or, when none are given, over every property of
 * its class that holds a value and is not marked [StemSkip].
 */
class Stem<T : Any>(private val owner: T, private vararg val properties: KProperty1<T, *>) {

    @Suppress("UNCHECKED_CAST")
    private val compared: List<KProperty1<T, *>> by lazy {
        if (properties.isNotEmpty()) properties.asList()
        else (owner::class.memberProperties as Collection<KProperty1<T, *>>)
            .filter { it.javaField != null && !it.hasAnnotation<StemSkip>() }
            .onEach { it.isAccessible = true }
    }

    /** True when [other] is [owner], or an object of the same class whose compared values are equal. */
    @Suppress("UNCHECKED_CAST")
    fun eq(other: Any?): Boolean {
        if (other === owner) return true
        if (other == null || other.javaClass != owner.javaClass) return false
        return compared.all { it.get(owner) == it.get(other as T) }
    }
}
